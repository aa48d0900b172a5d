/*
 * Holds one test record as a flat set of public String and int fields, each with a getter and
 * setter that read or assign the field directly, plus a toString that prints every field. No
 * method checks, converts or derives a value, so reading a field directly and calling its getter
 * give the same result. String fields stay null and int fields stay 0 until something sets them.
 */
package com.vellavex.cloudreader.model.bean.partQuestion;

public class TestRecord {

    /**
     * The fields are public, so code can bypass the setters entirely; nothing in this class relies
     * on the setters being used.
     */
    public String area;
    public String batchCode;
    /**
     * Times are kept as raw Strings; nothing here parses or compares them, so begintime, endtime
     * and createTime keep whatever format the setter was given.
     */
    public String begintime;
    public String categorycode;
    public String city;
    public String createTime;
    public String endtime;
    public String examcategory;
    /**
     * The int fields default to 0, so an unset value cannot be told apart from a real zero.
     */
    public int exampaperid;
    public int id;
    public String name;
    /**
     * Kept as a String rather than a number, and no code here computes it from rightnum and
     * questionnum, so the three can disagree if set separately.
     */
    public String precisionpercent;
    public String province;
    public int questionnum;
    public int readtime;
    /**
     * realscore and sumscore are independent ints; nothing here checks that realscore stays within
     * sumscore.
     */
    public int realscore;
    public String review;
    public int rightnum;
    public String stuId;
    public int sumscore;
    public String teacherId;
    public String town;

    public String getArea() {
        return area;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExamcategory() {
        return examcategory;
    }

    public int getExampaperid() {
        return exampaperid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrecisionpercent() {
        return precisionpercent;
    }

    public String getProvince() {
        return province;
    }

    public int getQuestionnum() {
        return questionnum;
    }

    public int getReadtime() {
        return readtime;
    }

    public int getRealscore() {
        return realscore;
    }

    public String getReview() {
        return review;
    }

    public int getRightnum() {
        return rightnum;
    }

    public String getStuId() {
        return stuId;
    }

    public int getSumscore() {
        return sumscore;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTown() {
        return town;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExamcategory(String examcategory) {
        this.examcategory = examcategory;
    }

    public void setExampaperid(int exampaperid) {
        this.exampaperid = exampaperid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecisionpercent(String precisionpercent) {
        this.precisionpercent = precisionpercent;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuestionnum(int questionnum) {
        this.questionnum = questionnum;
    }

    public void setReadtime(int readtime) {
        this.readtime = readtime;
    }

    public void setRealscore(int realscore) {
        this.realscore = realscore;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setRightnum(int rightnum) {
        this.rightnum = rightnum;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setSumscore(int sumscore) {
        this.sumscore = sumscore;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTown(String town) {
        this.town = town;
    }

    @Override
    public String toString() {
        // Builds a single-line text of every field in declaration order. String values are wrapped
        // in single quotes, so a null String prints as 'null'. Int fields print bare, so an unset
        // count shows as 0.
        return "TestRecord{" +
                "area='" + area + '\'' +
                ", batchCode='" + batchCode + '\'' +
                ", begintime='" + begintime + '\'' +
                ", categorycode='" + categorycode + '\'' +
                ", city='" + city + '\'' +
                ", createTime='" + createTime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", examcategory='" + examcategory + '\'' +
                ", exampaperid=" + exampaperid +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", precisionpercent='" + precisionpercent + '\'' +
                ", province='" + province + '\'' +
                ", questionnum=" + questionnum +
                ", readtime=" + readtime +
                ", realscore=" + realscore +
                ", review='" + review + '\'' +
                ", rightnum=" + rightnum +
                ", stuId='" + stuId + '\'' +
                ", sumscore=" + sumscore +
                ", teacherId='" + teacherId + '\'' +
                ", town='" + town + '\'' +
                '}';
    }
}
