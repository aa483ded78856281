package o;

/**
 * The connected service handed to ServiceConnectionCallback.onServiceConnected.
 */
public interface ServiceProxy {
}
