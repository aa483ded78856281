package o;

/** The token view's callback for when its message channel is ready; its members are in the hidden classes. */
public interface ReportCallback {
}
