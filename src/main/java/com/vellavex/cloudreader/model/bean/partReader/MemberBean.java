/*
 * Holds one member record as plain mutable state: every value lives in a public field that can be
 * filled by the 54-argument constructor, by the no-argument constructor plus setters, or by direct
 * field writes. Getters and setters only read or assign the matching field, with no validation,
 * conversion or copying, so a value written by any route is what every later read sees. Dates and
 * times are kept as strings and never parsed, while counts and totals use int, long or double. No
 * locking is present, and equals and hashCode are inherited from Object, so two instances with
 * equal fields still compare unequal.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class MemberBean {

    /**
     * Fields are public as well as exposed through accessors, so code can skip the setters;
     * because the setters add no logic, both routes leave the object in the same state.
     */
    public String address;
    /**
     * A primitive int, so an instance built by the no-argument constructor reports 0 here rather
     * than null, and an absent value cannot be told apart from a real zero.
     */
    public int age;
    public String apply;
    public String biaozhi;
    /**
     * Kept as a raw string with no parsing, so its format is whatever the writer supplied, and
     * ordering by it with String.compareTo is by characters, not by calendar.
     */
    public String birthday;
    public String certification;
    public String diaplayTime;
    public String email;
    public String faculty;
    /**
     * growthValue and integral are int, so any arithmetic a caller does on them is bounded by
     * 2147483647 and wraps to a negative number past that.
     */
    public int growthValue;
    public String headPortrait;
    public String hot;
    public int integral;
    public String invoiceTitle;
    public String invoiceType;
    public String isEmailMarketing;
    public String job;
    public String lastLoginArea;
    public String lastLoginIp;
    public String lastLoginTime;
    public String memberName;
    public String memberid;
    public String myProfile;
    public String name;
    public String nickName;
    public String obligate1;
    public String obligate2;
    public String occupation;
    public String password;
    public String phone;
    public String qq;
    public String qqKey;
    public String question1;
    public String question2;
    /**
     * readingBook is an int while readingTime and readingWords are long, so the two reading totals
     * can exceed 2147483647; arithmetic mixing them with readingBook widens the result to long.
     */
    public int readingBook;
    public long readingTime;
    public long readingWords;
    public String registerDate;
    public String result1;
    public String result2;
    public String school;
    public String sex;
    public String showStatus;
    public String source;
    public String status;
    public String superInvoiceType;
    public String taxpayerNumber;
    public String titles;
    public String updatePwdTime;
    public String weibo;
    public String weixin;
    public double yyMoney;
    public String yyPwd;
    /**
     * Declared last, matching its place as the final constructor argument.
     */
    public int bookshelfNumber;

    /**
     * Assigns each argument to the field of the same name, in declaration order. Because most
     * parameters are adjacent Strings, swapping two of them, for example email and faculty, still
     * compiles and stores each value in the other's field. Arguments are kept as given: nulls pass
     * through, and no field is derived from another.
     */
    public MemberBean(String address, int age, String apply, String biaozhi, String birthday,
                      String certification, String diaplayTime, String email, String faculty,
                      int growthValue, String headPortrait, String hot, int integral,
                      String invoiceTitle, String invoiceType, String isEmailMarketing,
                      String job, String lastLoginArea, String lastLoginIp, String lastLoginTime,
                      String memberName, String memberid, String myProfile, String name,
                      String nickName, String obligate1, String obligate2, String occupation,
                      String password, String phone, String qq, String qqKey, String question1,
                      String question2, int readingBook, long readingTime, long readingWords,
                      String registerDate, String result1, String result2, String school,
                      String sex, String showStatus, String source, String status,
                      String superInvoiceType, String taxpayerNumber, String titles,
                      String updatePwdTime, String weibo, String weixin, double yyMoney,
                      String yyPwd, int bookshelfNumber) {
        this.address = address;
        this.age = age;
        this.apply = apply;
        this.biaozhi = biaozhi;
        this.birthday = birthday;
        this.certification = certification;
        this.diaplayTime = diaplayTime;
        this.email = email;
        this.faculty = faculty;
        this.growthValue = growthValue;
        this.headPortrait = headPortrait;
        this.hot = hot;
        this.integral = integral;
        this.invoiceTitle = invoiceTitle;
        this.invoiceType = invoiceType;
        this.isEmailMarketing = isEmailMarketing;
        this.job = job;
        this.lastLoginArea = lastLoginArea;
        this.lastLoginIp = lastLoginIp;
        this.lastLoginTime = lastLoginTime;
        this.memberName = memberName;
        this.memberid = memberid;
        this.myProfile = myProfile;
        this.name = name;
        this.nickName = nickName;
        this.obligate1 = obligate1;
        this.obligate2 = obligate2;
        this.occupation = occupation;
        this.password = password;
        this.phone = phone;
        this.qq = qq;
        this.qqKey = qqKey;
        this.question1 = question1;
        this.question2 = question2;
        this.readingBook = readingBook;
        this.readingTime = readingTime;
        this.readingWords = readingWords;
        this.registerDate = registerDate;
        this.result1 = result1;
        this.result2 = result2;
        this.school = school;
        this.sex = sex;
        this.showStatus = showStatus;
        this.source = source;
        this.status = status;
        this.superInvoiceType = superInvoiceType;
        this.taxpayerNumber = taxpayerNumber;
        this.titles = titles;
        this.updatePwdTime = updatePwdTime;
        this.weibo = weibo;
        this.weixin = weixin;
        this.yyMoney = yyMoney;
        this.yyPwd = yyPwd;
        this.bookshelfNumber = bookshelfNumber;
    }

    /**
     * Must be declared explicitly because declaring the full constructor removes Java's implicit
     * default one. It leaves every String field null and age, growthValue, integral, readingBook,
     * readingTime, readingWords, yyMoney and bookshelfNumber at zero until setters or field writes
     * fill them.
     */
    public MemberBean() {
    }

    /**
     * Accessors return the field as stored, so any String getter returns null for a value never
     * set, and callers must check before dereferencing it.
     */
    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getApply() {
        return apply;
    }

    public String getBiaozhi() {
        return biaozhi;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * The accessors run alphabetically while the fields and constructor follow another order, so
     * an accessor's position says nothing about which constructor argument feeds it.
     */
    public int getBookshelfNumber() {
        return bookshelfNumber;
    }

    public String getCertification() {
        return certification;
    }

    public String getDiaplayTime() {
        return diaplayTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFaculty() {
        return faculty;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getHot() {
        return hot;
    }

    public int getIntegral() {
        return integral;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getIsEmailMarketing() {
        return isEmailMarketing;
    }

    public String getJob() {
        return job;
    }

    public String getLastLoginArea() {
        return lastLoginArea;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getMyProfile() {
        return myProfile;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getObligate1() {
        return obligate1;
    }

    public String getObligate2() {
        return obligate2;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getQqKey() {
        return qqKey;
    }

    public String getQuestion1() {
        return question1;
    }

    public String getQuestion2() {
        return question2;
    }

    public int getReadingBook() {
        return readingBook;
    }

    /**
     * Returned as long so totals above the int range survive; narrowing the result to int needs an
     * explicit cast that keeps only the low 32 bits, so 4294967296L becomes 0.
     */
    public long getReadingTime() {
        return readingTime;
    }

    public long getReadingWords() {
        return readingWords;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getResult1() {
        return result1;
    }

    public String getResult2() {
        return result2;
    }

    public String getSchool() {
        return school;
    }

    public String getSex() {
        return sex;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSuperInvoiceType() {
        return superInvoiceType;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getTitles() {
        return titles;
    }

    public String getUpdatePwdTime() {
        return updatePwdTime;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public double getYyMoney() {
        return yyMoney;
    }

    public String getYyPwd() {
        return yyPwd;
    }

    /**
     * Setters assign without checks, so null, empty strings and negative numbers are all accepted
     * and overwrite the previous value with no record of it.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An age such as -5 is stored as given, since no range is enforced anywhere in the class.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public void setBiaozhi(String biaozhi) {
        this.biaozhi = biaozhi;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBookshelfNumber(int bookshelfNumber) {
        this.bookshelfNumber = bookshelfNumber;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setDiaplayTime(String diaplayTime) {
        this.diaplayTime = diaplayTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsEmailMarketing(String isEmailMarketing) {
        this.isEmailMarketing = isEmailMarketing;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLastLoginArea(String lastLoginArea) {
        this.lastLoginArea = lastLoginArea;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * No uniqueness or format check happens, so two beans may carry the same memberid and still be
     * distinct, unequal objects.
     */
    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setMyProfile(String myProfile) {
        this.myProfile = myProfile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setObligate1(String obligate1) {
        this.obligate1 = obligate1;
    }

    public void setObligate2(String obligate2) {
        this.obligate2 = obligate2;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqKey(String qqKey) {
        this.qqKey = qqKey;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public void setReadingBook(int readingBook) {
        this.readingBook = readingBook;
    }

    /**
     * Replaces rather than adds to the stored total, so a caller accumulating reading time must
     * read the current value, add to it and write the sum back.
     */
    public void setReadingTime(long readingTime) {
        this.readingTime = readingTime;
    }

    public void setReadingWords(long readingWords) {
        this.readingWords = readingWords;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuperInvoiceType(String superInvoiceType) {
        this.superInvoiceType = superInvoiceType;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setUpdatePwdTime(String updatePwdTime) {
        this.updatePwdTime = updatePwdTime;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setYyMoney(double yyMoney) {
        this.yyMoney = yyMoney;
    }

    public void setYyPwd(String yyPwd) {
        this.yyPwd = yyPwd;
    }
}
