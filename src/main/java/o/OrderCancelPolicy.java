package o;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * Whether an online order may be cancelled from the app: a switch of the bank's remote
 * configuration (key {@link #KEY}); off while the configuration holds no value for it.
 */
public class OrderCancelPolicy {
    public static final String KEY = "online_order_cancel_enabled";

    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    public OrderCancelPolicy() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public boolean isEnabled() {
        return remoteConfig.getBoolean(KEY);
    }
}
