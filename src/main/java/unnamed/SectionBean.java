package unnamed;

/**
 * The header row of an order in the order lists: the order number and its state (2 done, 3
 * awaiting payment, 4 cancelled).
 */
public class SectionBean {
    public String orderId;
    public int state;

    public SectionBean(String orderId, int state) {
        this.orderId = orderId;
        this.state = state;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }
}
