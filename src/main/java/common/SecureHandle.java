package common;

import shared.ActivityLifecycleObserver;

/**
 * The token SDK's offline OTP session. It follows the lifecycle of the screen that registers it;
 * its operations are reached through the hidden-name runtime, so no member is named here.
 */
public interface SecureHandle extends ActivityLifecycleObserver {
}
