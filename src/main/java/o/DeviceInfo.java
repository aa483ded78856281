/*
 * Reads device and app facts from the platform on each call and caches nothing. It keeps only the
 * application context, and the fingerprint method is static, so it needs no instance.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import javax.inject.Inject;

/**
 * Facts about this device that an enrolment records.
 */
public class DeviceInfo {

    private final Context context;

    @Inject
    public DeviceInfo(Context context) {
        // The application context outlives any activity, so holding it here does not keep an
        // activity in memory.
        this.context = context.getApplicationContext();
    }

    /** The device's Android id, which identifies this install to the server. */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's version name, as the verify server records it with a registration or order. */
    public String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string instead of the checked exception.
            return "";
        }
    }

    public String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public String model() {
        return Build.MODEL;
    }

    public String manufacturer() {
        return Build.MANUFACTURER;
    }

    /** The name that the user gave the device, or its model where it has none. */
    public String deviceName() {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        // DEVICE_NAME may be unset, in which case the lookup returns null and the model is used.
        return name != null ? name : Build.MODEL;
    }

    /**
     * The build's fingerprint, which tells the device's software apart; with hashed, its SHA-256
     * in hex instead of the plain text.
     */
    public static String deviceFingerprint(boolean hashed) {
        if (!hashed) {
            return Build.FINGERPRINT;
        }
        try {
            StringBuilder hex = new StringBuilder();
            // A SHA-256 digest is 32 bytes, so the result is always 64 lowercase hex characters.
            for (byte b : java.security.MessageDigest.getInstance("SHA-256")
                    .digest(Build.FINGERPRINT.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                // %02x pads to two digits and prints the byte unsigned: byte 10 gives 0a and byte
                // -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected; if it runs,
            // the error surfaces unchecked.
            throw new IllegalStateException(e);
        }
    }

    public String appName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String appPackage() {
        return context.getPackageName();
    }
}
