package o;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Remembers whether the first-time QR login info has been shown; until it has, the main screen
 * shows the info dialog instead of going straight to the scanner.
 */
public class FirstTimeInfoUtils {
    private static final String KEY_QR_INFO_SHOWN = "qr_login_info_shown";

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
        return preferences().getBoolean(KEY_QR_INFO_SHOWN, false);
    }

    /** Records that the info has been shown. */
    public void refresh() {
        preferences().edit().putBoolean(KEY_QR_INFO_SHOWN, true).apply();
    }
}
