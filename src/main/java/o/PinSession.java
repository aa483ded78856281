package o;

import shared.ActivityLifecycleObserver;

/**
 * The PIN session that TemporaryPinInputFragment obtains from the SDK and hands to
 * TemporaryPinPresenter, which passes it the encrypted PIN and its PinCallback. The session's own
 * methods are reached only through the SDK's hidden names, so no member is declared here.
 */
public interface PinSession extends ActivityLifecycleObserver {
}
