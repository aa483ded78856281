package o;

import android.content.Context;
import android.provider.Settings;

import javax.inject.Inject;

/**
 * Facts about this device that an enrolment records.
 */
public class DeviceInfo {

    private final Context context;

    @Inject
    public DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The device's Android id, which identifies this install to the server. */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
