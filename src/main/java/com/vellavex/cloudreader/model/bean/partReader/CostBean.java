/*
 * Holds one record's worth of flat values as public mutable fields, each also reachable through a
 * plain getter and setter pair that reads or writes the field with no checking, conversion or
 * copying. Most values are Strings, but actualPayment and totalNumber are doubles, ostatus,
 * payType and source are ints, and bbs is a boolean. Unset numeric fields therefore read as zero
 * and the boolean as false, not null. Because the fields are public, code may bypass the
 * accessors, so renaming or retyping a field means updating its direct users as well as its
 * accessor pair.
 */
package com.vellavex.cloudreader.model.bean.partReader;

/**
 * Extends Object directly and overrides nothing. Two instances are equal only when they are the
 * same object, and toString prints the default class-name-and-hash form.
 */
public class CostBean {
    /**
     * $ref is a legal Java identifier because the dollar sign is allowed in names. Its accessors
     * keep the sign as get$ref and set$ref, so a rename must change the field and both method
     * names together.
     */
    public String $ref;
    /**
     * A double holds a binary floating-point value, so amounts such as 0.1 are not stored exactly
     * and a sum of several payments can drift in its last digits.
     */
    public double actualPayment;
    public String address;
    public String canceSysuer;
    public String cancelInfo;
    public String cancelTime;
    public String cancelType;
    public String city;
    public String consignee;
    public String consigneeId;
    public String county;
    public String coupon;

    public String createMember;
    public String createtime;
    public String descs;
    public String discount;
    public String donesysuser;
    public String donetime;
    public String email;

    /**
     * growthValue and growthValueRatio are held as text, so any arithmetic needs them parsed
     * first. A null value makes Double.parseDouble throw NullPointerException, and a non-numeric
     * one makes it throw NumberFormatException.
     */
    public String growthValue;
    public String growthValueRatio;
    public String invoiceTitle;
    public String invoiceType;
    public String mailOrder;//物流订单号
    public String mailPrice;
    public String mailSysuer;
    public String mailTime;
    public String mailType;
    /**
     * memberPrice, like mailPrice, discount, goodsSumPrice, couponPrice and oldactualPayment, is a
     * String while actualPayment is a double. Comparing or adding them needs parsing first, and a
     * null or non-numeric value makes Double.parseDouble throw instead of yielding zero.
     */
    public String memberPrice;
    public String mobile;
    /**
     * oldactualPayment is text while actualPayment is a double, so copying one into the other
     * needs an explicit conversion in either direction. For example, 12.5 becomes "12.5" through
     * String.valueOf.
     */
    public String oldactualPayment;
    public String orderGroupid;
    public String orderid;
    public String ordersType;
    public String ordersinfo;
    /**
     * ostatus, payType and source are ints whose codes are not interpreted anywhere in this class.
     * An object built without setting them reports 0 for each, and callers cannot tell that apart
     * from an explicitly stored 0.
     */
    public int ostatus;
    public String payMethod;
    public String payTime;
    /**
     * payType is an int while the neighbouring payMethod and payTime are Strings. These fields are
     * set independently and nothing here keeps them consistent with each other.
     */
    public int payType;
    public String paycardno;
    public String prentid;
    public String province;
    public String recoverinfo;
    public String recovertime;
    public String refundstatus;
    public String returninfo;
    public String socre;
    public int source;
    public String superInvoiceType;
    public String taxpayerNumber;
    public String tel;
    /**
     * Being a primitive boolean, bbs reads false until set and can never be null.
     */
    public boolean bbs;
    public String goodsSumPrice;
    public String couponPrice;
    /**
     * totalNumber is a double, so a whole value such as 3 reads back as 3.0 and shows the decimal
     * point when concatenated into text.
     */
    public double totalNumber;
    public String tradeNo;

    public String get$ref() {
        return $ref;
    }

    /**
     * Like every setter in this class, this stores the argument as given, with no null check,
     * trimming or validation. A null passed here is returned as null by the getter.
     */
    public void set$ref(String $ref) {
        this.$ref = $ref;
    }

    public double getActualPayment() {
        return actualPayment;
    }

    /**
     * Negative, NaN and infinite values are accepted unchanged, so code that displays or sums
     * payments must guard against them itself.
     */
    public void setActualPayment(double actualPayment) {
        this.actualPayment = actualPayment;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCanceSysuer() {
        return canceSysuer;
    }

    public void setCanceSysuer(String canceSysuer) {
        this.canceSysuer = canceSysuer;
    }

    public String getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeId() {
        return consigneeId;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCreateMember() {
        return createMember;
    }

    public void setCreateMember(String createMember) {
        this.createMember = createMember;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDonesysuser() {
        return donesysuser;
    }

    public void setDonesysuser(String donesysuser) {
        this.donesysuser = donesysuser;
    }

    public String getDonetime() {
        return donetime;
    }

    public void setDonetime(String donetime) {
        this.donetime = donetime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getGrowthValueRatio() {
        return growthValueRatio;
    }

    public void setGrowthValueRatio(String growthValueRatio) {
        this.growthValueRatio = growthValueRatio;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMailOrder() {
        return mailOrder;
    }

    public void setMailOrder(String mailOrder) {
        this.mailOrder = mailOrder;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public void setMailPrice(String mailPrice) {
        this.mailPrice = mailPrice;
    }

    public String getMailSysuer() {
        return mailSysuer;
    }

    public void setMailSysuer(String mailSysuer) {
        this.mailSysuer = mailSysuer;
    }

    public String getMailTime() {
        return mailTime;
    }

    public void setMailTime(String mailTime) {
        this.mailTime = mailTime;
    }

    public String getMailType() {
        return mailType;
    }

    public void setMailType(String mailType) {
        this.mailType = mailType;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldactualPayment() {
        return oldactualPayment;
    }

    public void setOldactualPayment(String oldactualPayment) {
        this.oldactualPayment = oldactualPayment;
    }

    public String getOrderGroupid() {
        return orderGroupid;
    }

    public void setOrderGroupid(String orderGroupid) {
        this.orderGroupid = orderGroupid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    public String getOrdersinfo() {
        return ordersinfo;
    }

    public void setOrdersinfo(String ordersinfo) {
        this.ordersinfo = ordersinfo;
    }

    public int getOstatus() {
        return ostatus;
    }

    /**
     * Any int is accepted and stored; no range check happens here.
     */
    public void setOstatus(int ostatus) {
        this.ostatus = ostatus;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPaycardno() {
        return paycardno;
    }

    public void setPaycardno(String paycardno) {
        this.paycardno = paycardno;
    }

    public String getPrentid() {
        return prentid;
    }

    public void setPrentid(String prentid) {
        this.prentid = prentid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecoverinfo() {
        return recoverinfo;
    }

    public void setRecoverinfo(String recoverinfo) {
        this.recoverinfo = recoverinfo;
    }

    public String getRecovertime() {
        return recovertime;
    }

    public void setRecovertime(String recovertime) {
        this.recovertime = recovertime;
    }

    public String getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(String refundstatus) {
        this.refundstatus = refundstatus;
    }

    public String getReturninfo() {
        return returninfo;
    }

    public void setReturninfo(String returninfo) {
        this.returninfo = returninfo;
    }

    public String getSocre() {
        return socre;
    }

    public void setSocre(String socre) {
        this.socre = socre;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSuperInvoiceType() {
        return superInvoiceType;
    }

    public void setSuperInvoiceType(String superInvoiceType) {
        this.superInvoiceType = superInvoiceType;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * The boolean accessor uses the is-prefix, so it is isBbs rather than getBbs. Tools that
     * follow the JavaBeans naming pattern find it as the property bbs.
     */
    public boolean isBbs() {
        return bbs;
    }

    public void setBbs(boolean bbs) {
        this.bbs = bbs;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getGoodsSumPrice() {
        return goodsSumPrice;
    }

    public void setGoodsSumPrice(String goodsSumPrice) {
        this.goodsSumPrice = goodsSumPrice;
    }

    /**
     * Returns the primitive, so a total that was never set reads 0.0 and cannot be told apart from
     * a stored zero.
     */
    public double getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(double totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
