/*
 * Describes one membership level as a mutable record: public fields, each paired with a getter
 * that returns it and a setter that overwrites it without validation. Only Java's implicit
 * no-argument constructor exists, so a new instance starts with null strings and zero for amount,
 * discount, growthValue, levelSort, scoreaddition and status.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class MemberLevel {

    public double amount;
    public String appLevelPicture;
    public String description;
    /**
     * discount is a double here, unlike the String discount in MultiAudioBean, so it can be used
     * in arithmetic directly; no range is enforced on it.
     */
    public double discount;
    public int growthValue;
    public String levelPicture;
    public int levelSort;
    public String memberlevelid;
    public String name;
    public int scoreaddition;
    /**
     * status is an int, unlike the String status in MemberBean, so a value from one cannot be
     * assigned to the other without conversion.
     */
    public int status;

    public double getAmount() {
        return amount;
    }

    public String getAppLevelPicture() {
        return appLevelPicture;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getLevelPicture() {
        return levelPicture;
    }

    public int getLevelSort() {
        return levelSort;
    }

    public String getMemberlevelid() {
        return memberlevelid;
    }

    public String getName() {
        return name;
    }

    public int getScoreaddition() {
        return scoreaddition;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppLevelPicture(String appLevelPicture) {
        this.appLevelPicture = appLevelPicture;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setLevelPicture(String levelPicture) {
        this.levelPicture = levelPicture;
    }

    public void setLevelSort(int levelSort) {
        this.levelSort = levelSort;
    }

    public void setMemberlevelid(String memberlevelid) {
        this.memberlevelid = memberlevelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScoreaddition(int scoreaddition) {
        this.scoreaddition = scoreaddition;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
