package o;

/**
 * Adds a single string callback to the inherited engagement callback interface.
 */
public interface unsubscribe extends IEngagementSignalsCallbackDefault {
    void ICustomTabsCallback(String str);
}
