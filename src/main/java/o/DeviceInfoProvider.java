/*
 * Collects device, app-package, time, network and developer-setting queries behind one object
 * built from a context and an environment mode. Every method computes its answer on each call; the
 * object keeps only the application context, the mode and a flag set to false at construction.
 * Most developer switches live in the shared-preferences file "DeveloperMenuCode" and are read
 * with per-key defaults, and checks on BuildEnvironment override some of them. The string helpers
 * take a caller's context and resource ids, prefer the main id over a fallback id, and return an
 * empty string when neither can be used.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.cydalia.mobiletoken.R;

import app.AppEnvironment;
import kotlinx.coroutines.flow.Flow;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DeviceInfoProvider {
    private static final String TAG = "PlatformUtils";
    /**
     * The application context is kept instead of the given one, so the provider does not hold on
     * to a shorter-lived context such as a screen.
     */
    private final Context appContext;
    private final AppEnvironment.Mode environment;
    /**
     * Set to false in the constructor; when true, isScreenCaptureBlocked reports false for
     * non-release builds whatever the screenshot preference says.
     */
    private Boolean mDisabled;

    public DeviceInfoProvider(Context context, AppEnvironment.Mode environment) {
        this.mDisabled = false;
        this.appContext = context.getApplicationContext();
        this.environment = environment;
    }

    /**
     * Looks a string resource up by name in the package that owns R.string.GEN_APP_NAME;
     * getIdentifier returns 0 when no string of that name exists there.
     */
    public int getStringResourceId(String resourceName) {
        Resources resources = this.appContext.getResources();
        return resources.getIdentifier(resourceName, "string", resources.getResourcePackageName(R.string.GEN_APP_NAME));
    }

    /**
     * Resolves the named array resource and copies each entry's resource id; an entry that is not
     * a resource reference yields 0.
     */
    public int[] getArrayResourceIds(String resourceName) {
        Resources resources = this.appContext.getResources();
        TypedArray typedArray = this.appContext.getResources().obtainTypedArray(resources.getIdentifier(resourceName, "array", resources.getResourcePackageName(R.string.GEN_APP_NAME)));
        int length = typedArray.length();
        int[] resourceIds = new int[length];
        for (int i = 0; i < length; i++) {
            resourceIds[i] = typedArray.getResourceId(i, 0);
        }
        // The typed array goes back to the platform here, so only the copied ids may be used
        // afterwards.
        typedArray.recycle();
        return resourceIds;
    }

    /**
     * A zero id counts as absent, so resId wins, then fallbackResId. A null context or two zero
     * ids logs an error and returns an empty string.
     */
    public String getDisplayString(Context context, int resId, int fallbackResId) {
        if (context != null) {
            if (resId != 0) {
                return context.getString(resId);
            }
            if (fallbackResId != 0) {
                return context.getString(fallbackResId);
            }
        }
        Log.e(TAG, "getDisplayString() called without proper values");
        return "";
    }

    /**
     * When resId is non-zero and timestamp is non-null, the result is the resId text, a space and
     * the locally formatted timestamp. Otherwise it is the fallback text alone, or an empty string
     * with a warning. An empty timestamp still takes the first branch and leaves only a trailing
     * space after the label.
     */
    public String getDisplayStringWithTimestamp(Context context, int resId, String timestamp, int fallbackResId) {
        if (context != null) {
            if (resId == 0 || timestamp == null) {
                if (fallbackResId != 0) {
                    return context.getString(fallbackResId);
                }
            } else {
                return context.getString(resId) + " " + formatTimestamp(timestamp);
            }
        }
        Log.w(TAG, "getDisplayStringWithFormattedTimestamp() called without proper values");
        return "";
    }

    // Falls back to tomorrow's date when the timestamp cannot be parsed.
    private static String formatTimestamp(String timestamp) {
        // The parse pattern expects an ISO-8601 text whose offset is written as Z or +hh:mm, and
        // the output uses the device's default locale.
        if (!timestamp.isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            DateFormat dateTimeInstance = SimpleDateFormat.getDateTimeInstance(3, 3, Locale.getDefault());
            String formatted = null;
            try {
                Date parsed = simpleDateFormat.parse(timestamp);
                if (parsed != null) {
                    formatted = dateTimeInstance.format(parsed);
                }
            } catch (ParseException e) {
                Log.w(TAG, "getDisplayStringWithFormattedTimestamp() timestamp parsing failed for " + timestamp, e);
            } finally {
                // This runs in finally so the fallback covers both a thrown parse error and a null
                // parse result; the return below then sees the fallback value.
                if (formatted == null) {
                    Calendar instance = Calendar.getInstance();
                    instance.add(6, 1);
                    formatted = dateTimeInstance.format(instance.getTime());
                }
            }
            return formatted;
        }
        return "";
    }

    /**
     * Makes the same choice as getDisplayStringWithTimestamp, but passes the formatted timestamp
     * as a format argument to the resId string instead of appending it, and logs nothing when it
     * falls through to the empty string.
     */
    public String getFormattedString(Context context, String timestamp, int resId, int fallbackResId) {
        if (context != null) {
            if (resId == 0 || timestamp == null) {
                if (fallbackResId != 0) {
                    return context.getString(fallbackResId);
                }
            } else {
                return context.getString(resId, formatTimestamp(timestamp));
            }
        }
        return "";
    }

    /**
     * Both device-check entry points hand the application context to DeviceCheck; this one answers
     * synchronously and checkDeviceAsync answers as a Flow.
     */
    public boolean isDeviceCheckSatisfied() {
        return DeviceCheck.isSatisfied(this.appContext);
    }

    public Flow<Boolean> checkDeviceAsync() {
        return DeviceCheck.checkAsync(this.appContext);
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(this.appContext).areNotificationsEnabled();
    }

    /**
     * The manufacturer is omitted when the model already starts with it, compared
     * case-sensitively. Manufacturer "Abc" with model "X1" gives "Abc X1", and with model "Abc X1"
     * it also gives "Abc X1" rather than "Abc Abc X1". If either field is null the result is
     * empty.
     */
    public String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        StringBuilder sb = new StringBuilder();
        if (!(manufacturer == null || model == null)) {
            if (!model.startsWith(manufacturer)) {
                sb.append(manufacturer);
                sb.append(" ");
            }
            sb.append(model);
        }
        return sb.toString();
    }

    /**
     * Joins the fields with semicolons in a fixed order: OS release, model, brand, manufacturer.
     * Each null field is written as "?", for example "Android;?;X1;Abc;Abc" when the release is
     * unknown.
     */
    public String getDeviceSummary() {
        return "Android;" + orUnknown(Build.VERSION.RELEASE) + ";" + orUnknown(Build.MODEL) + ";" + orUnknown(Build.BRAND) + ";" + orUnknown(Build.MANUFACTURER);
    }

    /**
     * Reads versionName for this app's own package; a lookup failure is logged and gives an empty
     * string.
     */
    public String getVersionName() {
        try {
            return this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName()", e);
            return "";
        }
    }

    /** The long version code as a string, or null when the package cannot be read. */
    public String getVersionCode() {
        try {
            return String.valueOf(PackageInfoCompat.getLongVersionCode(this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionCode()", e);
            return null;
        }
    }

    /**
     * True only when the installed app carries the debuggable flag in its ApplicationInfo.
     */
    public boolean isDebuggable() {
        return (this.appContext.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getOsVersion() {
        return orUnknown(Build.VERSION.RELEASE);
    }

    private String orUnknown(String value) {
        return value != null ? value : "?";
    }

    /**
     * A null or empty ANDROID_ID setting is reported as "?".
     */
    public String getAndroidId() {
        String string = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
        return TextUtils.isEmpty(string) ? "?" : string;
    }

    public String getAppVersionString() {
        try {
            PackageInfo packageInfo = this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0);
            // Both parts are preceded by a space, and that leading space is part of the result.
            return " " + packageInfo.versionName + " " + PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("AppVersionName", "", e);
            return "";
        }
    }

    /**
     * Both texts use dd.MM.yyyy and parse as midnight UTC, so the millisecond difference is a
     * whole number of days and daylight-saving shifts play no part. Two dates nine days apart give
     * 9, and a start after the end gives a negative count. If either text fails to parse or parses
     * to null, the difference stays 0 and the method returns 0.
     */
    public long getDaysBetween(String startDateText, String endDateText) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long difference = 0;
        try {
            Date endDate = simpleDateFormat.parse(endDateText);
            Date startDate = simpleDateFormat.parse(startDateText);
            if (!(endDate == null || startDate == null)) {
                difference = endDate.getTime() - startDate.getTime();
            }
        } catch (ParseException e) {
            Log.d(TAG, "Date parsing failed", e);
        }
        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
    }

    /**
     * Uses the same UTC dd.MM.yyyy pattern that getDaysBetween parses, so this output can be
     * passed back into it.
     */
    public String getCurrentDateUtc() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date());
    }

    public String getCurrentDateTimeUtc() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date());
    }

    /**
     * Unlike the UTC helpers around it, this formats in the device's default time zone and
     * includes that zone's offset.
     */
    public String getCurrentIsoTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(new Date());
    }

    /**
     * Parses the leading yyyy-MM-dd'T'HH:mm:ss part in the default time zone.
     * DateFormat.parse(String) stops after the pattern, so a trailing offset is ignored rather
     * than applied. The output is dd.MM.yyyy: HH:mm in the same zone, and unparseable text gives
     * an empty string.
     */
    public String formatIsoTimestamp(String timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            Object parsed = simpleDateFormat.parse(timestamp);
            if (parsed == null) {
                parsed = "";
            }
            return new SimpleDateFormat("dd.MM.yyyy: HH:mm", Locale.US).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    public String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Returns "-" when there is no active network, no capabilities for it, or it is not connected.
     * The first transport check wins, so a network matching both is reported as "WIFI". A cellular
     * network is grouped by its NetworkInfo subtype code into 2G, 3G or 4G, and unknown subtypes,
     * other transports or a missing ConnectivityManager give "?".
     */
    public String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.appContext.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (activeNetworkInfo == null || networkCapabilities == null || !activeNetworkInfo.isConnected()) {
                return "-";
            }
            if (networkCapabilities.hasTransport(1)) {
                return "WIFI";
            }
            if (networkCapabilities.hasTransport(0)) {
                switch (activeNetworkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return "2G";
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        return "3G";
                    case 13:
                    case 18:
                    case 19:
                        return "4G";
                    default:
                        return "?";
                }
            }
        }
        return "?";
    }

    /**
     * Scans interfaces and their addresses in enumeration order and returns the first non-loopback
     * match, so with several interfaces the result depends on that order. With ipv6 false only
     * IPv4 addresses qualify; with ipv6 true any non-loopback address qualifies, whichever family
     * comes first. Socket errors, no interfaces or no match give "?".
     */
    public static String getNetworkAddress(boolean ipv6) {
        int indexOf;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    if (inetAddresses != null) {
                        for (InetAddress inetAddress : Collections.list(inetAddresses)) {
                            if (!ipv6) {
                                if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                    String hostAddress = inetAddress.getHostAddress();
                                    Log.d(TAG, "getNetworkAddress() ipv4 hostAddress = " + hostAddress);
                                    return hostAddress;
                                }
                            } else if (!inetAddress.isLoopbackAddress()) {
                                String hostAddress = inetAddress.getHostAddress();
                                Log.d(TAG, "getNetworkAddress() ipv6 hostAddress = " + hostAddress);
                                // Strip the IPv6 scope id after '%'
                                if (!(hostAddress == null || !hostAddress.contains(":") || (indexOf = hostAddress.indexOf(37)) < 0)) {
                                    hostAddress = hostAddress.substring(0, indexOf);
                                }
                                // Address text without ':' or without a scope suffix is returned
                                // unchanged.
                                return hostAddress;
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            Log.d(TAG, "getNetworkAddress() failed", e);
        }
        return "?";
    }

    /**
     * Reads the environment name stored under KeyTestEnv and uses the default environment's name
     * when the key is absent. A stored name that matches no ServiceEnvironment constant makes
     * valueOf throw, and the default is returned instead.
     */
    public ServiceEnvironment getBuildEnvironment() {
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences("DeveloperMenuCode", 0);
        try {
            return ServiceEnvironment.valueOf(sharedPreferences.getString("KeyTestEnv", getDefaultEnvironment().name()));
        } catch (IllegalArgumentException e) {
            return getDefaultEnvironment();
        }
    }

    private ServiceEnvironment getDefaultEnvironment() {
        // Gives REL01 when BuildEnvironment.BETA's value equals "release", otherwise TEST01.
        return "release".equals(BuildEnvironment.BETA.getValue()) ? ServiceEnvironment.REL01 : ServiceEnvironment.TEST01;
    }

    /**
     * The order of checks matters. A release build returns true, then the mDisabled flag forces
     * false, and only then does the screenshot preference decide, blocking capture unless
     * keyScreenShot is true.
     */
    public Boolean isScreenCaptureBlocked() {
        if (isReleaseBuild()) {
            return true;
        }
        if (this.mDisabled.booleanValue()) {
            return false;
        }
        return Boolean.valueOf(true ^ isScreenShotEnabled());
    }

    private boolean isReleaseBuild() {
        return "release".equals(BuildEnvironment.RELEASE.getValue());
    }

    public SharedPreferences getDeveloperMenuPreferences() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0);
    }

    /**
     * The stored offline switch counts only in TEST mode; every other mode reports false whatever
     * the preference holds.
     */
    public boolean isOfflineModeEnabled() {
        if (this.environment != AppEnvironment.Mode.TEST) {
            return false;
        }
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyOfflineModeEnabled", false);
    }

    /**
     * The switches below read DeveloperMenuCode with per-key defaults: cert pinning, anti-hooking
     * and analytics default to on, and the other boolean switches default to off. Keys differ in
     * case, such as keyScreenShot, and must match whatever writes them exactly.
     */
    public boolean isCertPinEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyCertPinEnabled", true);
    }

    public boolean isAntihookingEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyAntihookingEnabled", true);
    }

    public boolean isStringIdsEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyStringIdsEnabled", false);
    }

    public boolean isMockEnrollEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyMockEnrollEnabled", false);
    }

    public boolean isAnalyticsEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyAnalyticsEnabled", true);
    }

    public boolean isScreenShotEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("keyScreenShot", false);
    }

    public boolean isEeEnabled() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("KeyEeEnabled", false);
    }

    /**
     * Returns the raw stored text, or an empty string when unset; nothing is parsed here.
     */
    public String getHardBlockVersions() {
        return this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getString("keyHardBlockVersions", "");
    }

    public Boolean isShowVersionInfoSoftNote() {
        return Boolean.valueOf(this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("keyShowVersionInfoSoftNote", false));
    }

    /**
     * Release builds return true; other builds use the stored switch, which defaults to false.
     */
    public Boolean isAccessibilityServiceBlockingEnabled() {
        if ("release".equals(BuildEnvironment.RELEASE.getValue())) {
            return true;
        }
        return Boolean.valueOf(this.appContext.getSharedPreferences("DeveloperMenuCode", 0).getBoolean("is_accessibility_service_blocking_enabled", false));
    }

    /**
     * Opens the system details screen for this app's own package, named by a package: URI. Three
     * launch flags are added before the activity is started from the application context.
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + this.appContext.getPackageName()));
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        this.appContext.startActivity(intent);
    }
}
