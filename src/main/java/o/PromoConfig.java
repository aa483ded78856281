/*
 * Static holder of the promotion flag. isEnabled reads FirebaseRemoteConfig on every call, so it
 * reflects the currently activated values.
 */
package o;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The switch of the main screen's promotion, read from remote config. */
public final class PromoConfig {
    public static final Flag flag = new Flag(PromoKeys.PROMO_ENABLED);

    private PromoConfig() {
    }

    public static final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            // Firebase returns false for a key that has no value.
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        }
    }
}
