/*
 * Base type for analytics events: each instance draws a random UUID when built and keeps a
 * creation time, either passed in or the current wall-clock time. Subclasses must supply the event
 * type, and they inherit defaults of valid, priority 1 and the default level. The level lookup
 * that takes a config calls the deprecated no-argument version, so a subclass can override either
 * one. The other helpers read the active network through the Airship application context to report
 * connection type and subtype, and read the default time zone for daylight saving and UTC offset.
 */
package app;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.urbanairship.UAirship;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public abstract class AnalyticsEvent {
    private final String uniqueId = UUID.randomUUID().toString();
    protected final long creationTimeMillis;

    protected String getDeviceDetail() {
        return DeviceDetails.describe();
    }

    public boolean isValid() {
        return true;
    }

    public int getPriority() {
        return 1;
    }

    protected boolean isDaylightSavingTime() {
        return Calendar.getInstance().getTimeZone().inDaylightTime(new Date());
    }

    public abstract EventType getType();

    public AnalyticsEvent(long timeMillis) {
        this.creationTimeMillis = timeMillis;
    }

    public AnalyticsEvent() {
        this(System.currentTimeMillis());
    }

    @Deprecated
    public EventLevel getLevel() {
        return EventLevel.DEFAULT;
    }

    public EventLevel getLevel(EventConfig config) {
        return getLevel();
    }

    public String getConnectionType() {
        // Starts at -1 so that a missing ConnectivityManager or no active network falls through to
        // "none".
        int i = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) UAirship.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                i = activeNetworkInfo.getType();
            }
        }
        // Maps Android network types as 0 (mobile) to "cell", 1 to "wifi" and 6 to "wimax"; any
        // other value, including the -1 default, gives "none".
        return i != 0 ? i != 1 ? i != 6 ? "none" : "wimax" : "wifi" : "cell";
    }

    public String getConnectionSubType() {
        // Stays empty when there is no manager or no active network, or when the system service
        // cast fails.
        String str = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) UAirship.getApplicationContext().getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    str = activeNetworkInfo.getSubtypeName();
                }
            }
        } catch (ClassCastException e) {
            Logger.log("Connection subtype lookup failed", (Throwable) e);
        }
        return str;
    }

    protected long getTimezoneOffset() {
        // Milliseconds are turned into whole seconds by integer division, and the offset includes
        // daylight saving at the current instant; UTC+5:30 gives 19800000 ms, so 19800.
        return (long) (Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000);
    }

    public static String millisToSecondsString(long millis) {
        // Locale.US keeps the decimal point a dot in every locale; 1234 ms becomes "1.234" and 5
        // ms becomes "0.005".
        return String.format(Locale.US, "%.3f", Double.valueOf(millis / 1000.0));
    }

    public String getUniqueId() {
        return this.uniqueId;
    }
}
