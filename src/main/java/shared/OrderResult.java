package shared;

import java.io.Serializable;

/**
 * An order that polling found for the active user: its status (such as LOGON, SIGN or XCONFIRM)
 * and the channel type it came through. The confirm screens receive it as an intent extra.
 */
public class OrderResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String status;
    private final String orderType;

    public OrderResult(String status, String orderType) {
        this.status = status;
        this.orderType = orderType;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderType() {
        return orderType;
    }
}
