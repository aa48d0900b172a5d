package unnamed;

/**
 * The footer row of an order in the order lists: order number, goods ids (joined), amount paid,
 * status (2 completed, 3 awaiting payment, 4 cancelled) and whether the order has a message.
 */
public class ExtraBean {
    private String orderNo;
    private String goodsIds;
    private double paymentAmount;
    private int status;
    private boolean bbs;

    public ExtraBean(String orderNo, String goodsIds, double paymentAmount, int status, boolean bbs) {
        this.orderNo = orderNo;
        this.goodsIds = goodsIds;
        this.paymentAmount = paymentAmount;
        this.status = status;
        this.bbs = bbs;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBbs() {
        return bbs;
    }
}
