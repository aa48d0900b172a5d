/*
 * Holds one order as plain data: its identifiers, payment amounts, invoice details, delivery
 * contact and address, cancel, refund and mail records, and its lines as a list of OrderGoodsBean.
 * Fields are public and paired with getters and setters that store and return values with no
 * checks, so a value set either way is the value read back. Three int constants name order state
 * codes. The bean itself never compares ostatus with them and derives no value from any field.
 */
package com.vellavex.cloudreader.model.bean.partReader;

import java.util.List;

public class OrderBean {
    /**
     * Named state codes 2, 3 and 4. Any other number, including the default 0 of a bean whose
     * ostatus was never set, matches none of them, so code branching on these should also handle
     * the case where no constant matches.
     */
    public static final int STATUS_DONE = 2;
    public static final int STATUS_PENDING_PAYMENT = 3;
    public static final int STATUS_CANCELED = 4;

    /**
     * orderGroupid and orderid are separate fields; nothing here fills one from the other.
     */
    public String orderGroupid;
    public String coupon;
    public String discount;
    public String socre;
    public int source;
    public int ostatus;
    public String payType;
    public String payMethod;
    public String invoiceType;
    /**
     * goodsSumPrice, couponPrice, memberPrice and mailPrice are text while actualPayment is a
     * double. Summing or comparing them means parsing each String first, and a null one, the
     * default, cannot be parsed.
     */
    public String goodsSumPrice;
    public String couponPrice;
    public String mailType;
    public String memberPrice;
    public String mailPrice;
    /**
     * A double, so decimal amounts are approximate: 0.1 + 0.2 gives 0.30000000000000004. Format to
     * a fixed number of places before display, and avoid exact == tests on the results of
     * arithmetic.
     */
    public double actualPayment;//实际支付金额
    /**
     * A second double amount that nothing here keeps in step with actualPayment, so each must be
     * set on its own.
     */
    public double oldactualPayment;
    /**
     * An int here, unlike the String totalNumber in NumberResourceBean, so values cannot be copied
     * between the two without conversion.
     */
    public int totalNumber;
    public String superInvoiceType;
    public String taxpayerNumber;
    public String invoiceTitle;
    public String consignee;
    public String mobile;
    public String tel;
    public String consigneeId;
    public String province;
    public String city;
    public String county;
    public String address;
    public String email;
    public String recoverinfo;
    public String cancelType;
    public String cancelInfo;
    public String returninfo;
    public String canceSysuer;
    public String orderid;
    /**
     * createtime and the other time fields (donetime, payTime, cancelTime, mailTime, recovertime)
     * are Strings that the bean never parses. Sorting by time means parsing first, since text
     * order follows time order only for fixed-width formats.
     */
    public String createtime;
    public String tradeNo;
    public String paycardno;
    public String refundstatus;
    public String donetime;
    public String descs;
    public String donesysuser;
    public String recovertime;
    public String cancelTime;
    public String payTime;
    public String prentid;
    public String mailTime;
    public String mailOrder;
    public String mailSysuer;
    public String growthValue;
    public String growthValueRatio;
    public String createMember;
    /**
     * A boolean, so its getter is isBbs rather than getBbs under bean naming. This matters to any
     * mapping that finds properties by accessor name.
     */
    public boolean bbs;

    /**
     * The order's lines, null until assigned. setOrdersinfo keeps the caller's list object itself,
     * so adding to or clearing that list later changes this order too.
     */
    public List<OrderGoodsBean> ordersinfo;
    public String ordersType;


    public double getActualPayment() {
        return actualPayment;
    }

    public String getAddress() {
        return address;
    }

    public String getCanceSysuer() {
        return canceSysuer;
    }

    public String getCancelInfo() {
        return cancelInfo;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public String getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeId() {
        return consigneeId;
    }

    public String getCounty() {
        return county;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCreateMember() {
        return createMember;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescs() {
        return descs;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDonesysuser() {
        return donesysuser;
    }

    public String getDonetime() {
        return donetime;
    }

    public String getEmail() {
        return email;
    }

    public String getGoodsSumPrice() {
        return goodsSumPrice;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getGrowthValueRatio() {
        return growthValueRatio;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMailOrder() {
        return mailOrder;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public String getMailSysuer() {
        return mailSysuer;
    }

    public String getMailTime() {
        return mailTime;
    }

    public String getMailType() {
        return mailType;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public double getOldactualPayment() {
        return oldactualPayment;
    }

    public String getOrderGroupid() {
        return orderGroupid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdersType() {
        return ordersType;
    }

    /**
     * Returns the stored list itself, not a copy. Callers that change it change the order, and
     * they must handle null when no list was set.
     */
    public List<OrderGoodsBean> getOrdersinfo() {
        return ordersinfo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaycardno() {
        return paycardno;
    }

    public String getPrentid() {
        return prentid;
    }

    public String getProvince() {
        return province;
    }

    public String getRecoverinfo() {
        return recoverinfo;
    }

    public String getRecovertime() {
        return recovertime;
    }

    public String getRefundstatus() {
        return refundstatus;
    }

    public String getReturninfo() {
        return returninfo;
    }

    public String getSocre() {
        return socre;
    }

    public int getSource() {
        return source;
    }

    public String getSuperInvoiceType() {
        return superInvoiceType;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getTel() {
        return tel;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * Returns the raw code; other values besides the three STATUS constants can occur.
     */
    public int getOstatus() {
        return ostatus;
    }

    public boolean isBbs() {
        return bbs;
    }

    public void setActualPayment(double actualPayment) {
        this.actualPayment = actualPayment;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBbs(boolean bbs) {
        this.bbs = bbs;
    }

    public void setCanceSysuer(String canceSysuer) {
        this.canceSysuer = canceSysuer;
    }

    public void setCancelInfo(String cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateMember(String createMember) {
        this.createMember = createMember;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDonesysuser(String donesysuser) {
        this.donesysuser = donesysuser;
    }

    public void setDonetime(String donetime) {
        this.donetime = donetime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoodsSumPrice(String goodsSumPrice) {
        this.goodsSumPrice = goodsSumPrice;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setGrowthValueRatio(String growthValueRatio) {
        this.growthValueRatio = growthValueRatio;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMailOrder(String mailOrder) {
        this.mailOrder = mailOrder;
    }

    public void setMailPrice(String mailPrice) {
        this.mailPrice = mailPrice;
    }

    public void setMailSysuer(String mailSysuer) {
        this.mailSysuer = mailSysuer;
    }

    public void setMailTime(String mailTime) {
        this.mailTime = mailTime;
    }

    public void setMailType(String mailType) {
        this.mailType = mailType;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOldactualPayment(double oldactualPayment) {
        this.oldactualPayment = oldactualPayment;
    }

    public void setOrderGroupid(String orderGroupid) {
        this.orderGroupid = orderGroupid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    /**
     * Accepts null, an empty list or any list alike, with no check.
     */
    public void setOrdersinfo(List<OrderGoodsBean> ordersinfo) {
        this.ordersinfo = ordersinfo;
    }

    /**
     * Stores any int; nothing limits it to the three STATUS constants.
     */
    public void setOstatus(int ostatus) {
        this.ostatus = ostatus;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaycardno(String paycardno) {
        this.paycardno = paycardno;
    }

    public void setPrentid(String prentid) {
        this.prentid = prentid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecoverinfo(String recoverinfo) {
        this.recoverinfo = recoverinfo;
    }

    public void setRecovertime(String recovertime) {
        this.recovertime = recovertime;
    }

    public void setRefundstatus(String refundstatus) {
        this.refundstatus = refundstatus;
    }

    public void setReturninfo(String returninfo) {
        this.returninfo = returninfo;
    }

    public void setSocre(String socre) {
        this.socre = socre;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSuperInvoiceType(String superInvoiceType) {
        this.superInvoiceType = superInvoiceType;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
