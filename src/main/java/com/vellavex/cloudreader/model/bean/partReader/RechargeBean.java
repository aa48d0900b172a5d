/*
 * Holds one recharge record as plain fields with getters and setters and no logic of its own.
 * Every field is a String except yyMoney, which is a double.
 */
package com.vellavex.cloudreader.model.bean.partReader;

public class RechargeBean {

    /**
     * Kept as received. This class does no date parsing.
     */
    public String chargetime;
    public String memberId;
    /**
     * payStatus and payType are free strings, and this class checks them against no set of allowed
     * values.
     */
    public String payStatus;
    public String payType;
    public String rechargedetailid;
    public String remark;
    public double yyMoney;

    public String getChargetime() {
        return chargetime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getRechargedetailid() {
        return rechargedetailid;
    }

    public String getRemark() {
        return remark;
    }

    public double getYyMoney() {
        return yyMoney;
    }

    public void setChargetime(String chargetime) {
        this.chargetime = chargetime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRechargedetailid(String rechargedetailid) {
        this.rechargedetailid = rechargedetailid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setYyMoney(int yyMoney) {
        this.yyMoney = yyMoney;
    }
}
