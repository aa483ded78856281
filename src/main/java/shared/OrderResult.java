/*
 * Immutable value handed between screens. The shorter constructors chain into the five-argument
 * one: the two-argument form passes null title and HTML, and the four-argument form passes false
 * for cancellable. An order built without those values is therefore a plain, non-cancellable one.
 * Every field is final and is read only through its getter.
 */
package shared;

import java.io.Serializable;

/**
 * An order that polling found for the active user: its status (such as LOGON, SIGN or XCONFIRM)
 * and the channel type it came through. The confirm screens receive it as an intent extra.
 */
public class OrderResult implements Serializable {
    /**
     * A fixed id keeps an earlier serialized form readable after compatible changes to the class;
     * changing the id makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private final String status;
    private final String orderType;
    /** An extra challenge's (XCONFIRM) title and HTML; null for other orders. */
    private final String title;
    private final String html;
    /** Whether the server lets the user cancel this order from the app. */
    private final boolean cancellable;

    public OrderResult(String status, String orderType) {
        this(status, orderType, null, null);
    }

    public OrderResult(String status, String orderType, String title, String html) {
        this(status, orderType, title, html, false);
    }

    public OrderResult(String status, String orderType, String title, String html, boolean cancellable) {
        this.cancellable = cancellable;
        this.status = status;
        this.orderType = orderType;
        this.title = title;
        this.html = html;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }

    public boolean isCancellable() {
        return cancellable;
    }
}
