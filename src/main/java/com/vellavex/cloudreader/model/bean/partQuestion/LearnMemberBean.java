/*
 * Describes a member with location fields, ten reserve strings, an age bracket and a unit level.
 * It can be built only by copying another instance, since the copy constructor is the only one
 * declared. Two int fields carry coded meaning: ageArea maps to an age-range label through
 * getAgeAreaStr, and unitLevel drives isSuper and setIsSuper.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class LearnMemberBean {

    /**
     * Age bracket code: 1 to 4 map to labels in getAgeAreaStr, and any other value, including the
     * default 0, maps to an empty string.
     */
    public int ageArea;
    public String area;
    public String city;
    public String code;
    public String id;
    public String province;
    public String realName;
    public String reserve1;
    public String reserve10;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    public String reserve6;
    public String reserve7;
    public String reserve8;
    public String reserve9;
    public String town;
    /**
     * A value of 1 makes isSuper true; setIsSuper writes only 1 or 2, but setUnitLevel accepts any
     * int.
     */
    public int unitLevel;
    public String unitName;

    /**
     * Copies every field from user through its getters, so the new bean shares the same String
     * instances. A null user throws NullPointerException on the first getter call.
     */
    public LearnMemberBean(LearnMemberBean user) {
        this.ageArea = user.getAgeArea();
        this.area = user.getArea();
        this.city = user.getCity();
        this.code = user.getCode();
        this.id = user.getId();
        this.province = user.getProvince();
        this.realName = user.getRealName();
        this.reserve1 = user.getReserve1();
        this.reserve2 = user.getReserve2();
        this.reserve3 = user.getReserve3();
        this.reserve4 = user.getReserve4();
        this.reserve5 = user.getReserve5();
        this.reserve6 = user.getReserve6();
        this.reserve7 = user.getReserve7();
        this.reserve8 = user.getReserve8();
        this.reserve9 = user.getReserve9();
        this.reserve10 = user.getReserve10();
        this.town = user.getTown();
        this.ageArea = user.getAgeArea();
        this.unitLevel = user.getUnitLevel();
        this.unitName = user.getUnitName();
    }

    public int getAgeArea() {
        return ageArea;
    }

    /**
     * Returns a display label for ageArea rather than the code itself; callers that need the
     * number use getAgeArea.
     */
    public String getAgeAreaStr() {
        // For example, ageArea 3 returns the 36-45 label, while ageArea 5 or 0 falls to default
        // and returns "", never null.
        switch (this.ageArea) {
            case 1:
                return "25岁以下";
            case 2:
                return "26-35岁";
            case 3:
                return "36-45岁";
            case 4:
                return "46-60岁";
            default:
                return "";
        }
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve10() {
        return reserve10;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public String getReserve6() {
        return reserve6;
    }

    public String getReserve7() {
        return reserve7;
    }

    public String getReserve8() {
        return reserve8;
    }

    public String getReserve9() {
        return reserve9;
    }

    public String getTown() {
        return town;
    }

    public int getUnitLevel() {
        return unitLevel;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isSuper() {
        // True only when unitLevel is 1; levels 0, 2 or any other value all read as false.
        return 1 == unitLevel;
    }

    public void setAgeArea(int ageArea) {
        this.ageArea = ageArea;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSuper(boolean isSuper) {
        // Writes only 1 or 2: after setIsSuper(false), isSuper() returns false, and
        // setIsSuper(true) restores 1. A prior level such as 3 is overwritten either way.
        this.unitLevel = isSuper ? 1 : 2;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve10(String reserve10) {
        this.reserve10 = reserve10;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    public void setReserve6(String reserve6) {
        this.reserve6 = reserve6;
    }

    public void setReserve7(String reserve7) {
        this.reserve7 = reserve7;
    }

    public void setReserve8(String reserve8) {
        this.reserve8 = reserve8;
    }

    public void setReserve9(String reserve9) {
        this.reserve9 = reserve9;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * Unlike setIsSuper, this accepts any value, and any value other than 1 makes isSuper false.
     */
    public void setUnitLevel(int unitLevel) {
        this.unitLevel = unitLevel;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
