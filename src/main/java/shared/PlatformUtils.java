package shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import o.BuildEnvironment;
import o.Environment;
import o.ServiceEnvironment;

/**
 * Platform helpers the screens share: network state, app version, dates, string formatting
 * from resources, screenshot blocking and the app's system settings page.
 */
public class PlatformUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private final Context context;

    @Inject
    public PlatformUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Offline mode forced from the developer menu; only a test build honours it. */
    public boolean isForcedOffline() {
        return Environment.CURRENT == Environment.EnvironmentType.TEST
                && context.getSharedPreferences("DeveloperMenuCode", Context.MODE_PRIVATE).getBoolean("KeyOfflineModeEnabled", false);
    }

    public boolean isOnline() {
        return isNetworkAvailable();
    }

    public boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The rule of o/DeviceInfoProvider.isScreenCaptureBlocked: release builds always block screen
     * capture; otherwise it is blocked unless the developer-menu screenshot preference is on.
     */
    public boolean shouldBlockScreenshots() {
        if ("release".equals(BuildEnvironment.RELEASE.getValue())) {
            return true;
        }
        return !context.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("keyScreenShot", false);
    }

    public boolean isScreenSecurityEnabled() {
        return shouldBlockScreenshots();
    }

    /** The service environment chosen in the developer menu, else the build's default. */
    public ServiceEnvironment getBuildEnvironment() {
        String defaultName = getDefaultEnvironment().name();
        try {
            return ServiceEnvironment.valueOf(context.getSharedPreferences("DeveloperMenuCode", 0)
                    .getString("KeyTestEnv", defaultName));
        } catch (IllegalArgumentException e) {
            return getDefaultEnvironment();
        }
    }

    private ServiceEnvironment getDefaultEnvironment() {
        return "release".equals(BuildEnvironment.BETA.getValue()) ? ServiceEnvironment.REL01 : ServiceEnvironment.TEST01;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code as a string, or null when the package cannot be read. */
    public String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    /** The Android release, "?" when unknown (the x-platform-version request header). */
    public String getPlatformVersion() {
        return Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "?";
    }

    /** The version name, empty when the package cannot be read (the x-app-version header). */
    public String getAppVersion() {
        String name = getVersionName();
        return name != null ? name : "";
    }

    /** Manufacturer and model, the manufacturer left out when the model already starts with it. */
    public String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (manufacturer == null || model == null) {
            return "";
        }
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /** The device's Android ID, "?" when there is none. */
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? "?" : id;
    }

    /** Today's date as yyyy-MM-dd. */
    public String getCurrentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    /** Whole days from one yyyy-MM-dd date to another; 0 when either cannot be read. */
    public long daysBetween(String fromDate, String toDate) {
        if (fromDate == null || toDate == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        try {
            Date from = format.parse(fromDate);
            Date to = format.parse(toDate);
            return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Opens the app's page in the system settings. */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A permission the app needs was refused for good: the user is sent to the app's settings. */
    public void handlePermissionDenied() {
        openAppSettings();
    }

    public void handleCameraDenied() {
        openAppSettings();
    }

    /** The phone permission dialog was answered: as for a refusal, the app's settings open. */
    public void notifyDialogResult() {
        handlePermissionDenied();
    }

    public int getStringId(String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /** The string resources listed in the array resource of that name; empty when there is none. */
    public int[] getIntArray(String name) {
        int arrayId = context.getResources().getIdentifier(name, "array", context.getPackageName());
        if (arrayId == 0) {
            return new int[0];
        }
        android.content.res.TypedArray array = context.getResources().obtainTypedArray(arrayId);
        try {
            int[] ids = new int[array.length()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = array.getResourceId(i, 0);
            }
            return ids;
        } finally {
            array.recycle();
        }
    }

    /**
     * The format string resId filled with the string secondResId. An id of 0 (an error code with
     * no mapping) is never looked up: resId 0 falls back to the string secondResId, and a
     * secondResId of 0 fills in nothing.
     */
    public String formatString(Context ctx, int resId, int secondResId) {
        return resId == 0 ? ctx.getString(secondResId) : ctx.getString(resId, textOrEmpty(ctx, secondResId));
    }

    /** The format string resId filled with the argument, then the string thirdResId (0 as above). */
    public String formatStringWithArgument(Context ctx, int resId, String argument, int thirdResId) {
        return resId == 0 ? ctx.getString(thirdResId) : ctx.getString(resId, argument, textOrEmpty(ctx, thirdResId));
    }

    /** The format string firstResId filled with the string thirdResId, then the argument (0 as above). */
    public String formatText(Context ctx, String argument, int firstResId, int thirdResId) {
        return firstResId == 0 ? ctx.getString(thirdResId) : ctx.getString(firstResId, textOrEmpty(ctx, thirdResId), argument);
    }

    private static String textOrEmpty(Context ctx, int resId) {
        return resId == 0 ? "" : ctx.getString(resId);
    }

    public String getString(Context ctx, int resId, int secondResId) {
        return formatString(ctx, resId, secondResId);
    }

    public String getFormatted(Context ctx, int resId, String argument, int thirdResId) {
        return formatStringWithArgument(ctx, resId, argument, thirdResId);
    }

    public String getFormattedReordered(Context ctx, String argument, int resId, int thirdResId) {
        return formatText(ctx, argument, resId, thirdResId);
    }
}
