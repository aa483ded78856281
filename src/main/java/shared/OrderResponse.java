/*
 * Carries one server answer as plain fields, with getters only for the error parts. toOrderResult
 * copies the five order fields into the serializable OrderResult that the screens pass on, and
 * leaves the error type, message and lock date behind. Nothing in this class assigns a field, so a
 * value the answer lacks stays null, and cancellable stays false.
 */
package shared;

/**
 * The verify server's answer to GetOrder_v2: the order waiting for the token (its status, such as
 * LOGON, SIGN or XCONFIRM, the channel type it came through, an extra challenge's title and HTML,
 * and whether the app may cancel it), or the error type that com.cydalia.mobiletoken.model.MTAError
 * translates, with the server's message and, for a locked token, the date until which it stays locked.
 */
public final class OrderResponse {
    private String status;
    private String orderType;
    private String title;
    private String html;
    private boolean cancellable;
    private String errorType;
    private String message;
    private String lockDate;

    public String getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public String getLockDate() {
        return lockDate;
    }

    /** The order as the main screen hands it to the confirm screens. */
    public OrderResult toOrderResult() {
        // Only the five order fields pass to the result; the error fields are dropped here.
        return new OrderResult(status, orderType, title, html, cancellable);
    }
}
