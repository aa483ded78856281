/*
 * Keeps three one-way flags in the private "first_time_info" preferences: QR info shown, an order
 * confirmed, and the biometric promotion offered. Each flag only ever turns true, and shouldShow
 * combines the last two into a single offer.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Remembers whether the first-time QR login info has been shown; until it has, the main screen
 * shows the info dialog instead of going straight to the scanner.
 */
public class FirstTimeInfoUtils implements BiometricPromotion {
    private static final String KEY_QR_INFO_SHOWN = "qr_login_info_shown";
    private static final String KEY_CONFIRMED = "order_confirmed";
    private static final String KEY_BIOMETRIC_PROMOTION_SHOWN = "biometric_promotion_shown";

    private final Context context;

    @Inject
    public FirstTimeInfoUtils(Context applicationContext) {
        this.context = applicationContext;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("first_time_info", Context.MODE_PRIVATE);
    }

    /** True once the info has been shown, so the scan may start at once. */
    public boolean isSupported() {
        // Returns false on a fresh install or after app data is cleared, because the key defaults
        // to false.
        return preferences().getBoolean(KEY_QR_INFO_SHOWN, false);
    }

    /** Records that the info has been shown. */
    public void refresh() {
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next read already sees true.
        preferences().edit().putBoolean(KEY_QR_INFO_SHOWN, true).apply();
    }

    /** Records that the user has confirmed an order, which earns the biometric promotion. */
    @Override
    public void recordConfirmation() {
        preferences().edit().putBoolean(KEY_CONFIRMED, true).apply();
    }

    /** True once, after the first confirmation: the biometric promotion is offered one time. */
    @Override
    public boolean shouldShow() {
        final SharedPreferences preferences = preferences();
        // For example, with confirmed true and the promotion not yet shown, this sets the shown
        // flag and returns true, so every later call returns false.
        if (!preferences.getBoolean(KEY_CONFIRMED, false) || preferences.getBoolean(KEY_BIOMETRIC_PROMOTION_SHOWN, false)) {
            return false;
        }
        preferences.edit().putBoolean(KEY_BIOMETRIC_PROMOTION_SHOWN, true).apply();
        return true;
    }
}
