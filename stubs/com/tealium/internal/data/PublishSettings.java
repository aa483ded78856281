// Stand-in for the Tealium SDK (not served here): send settings read from JSON; the stand-in fetches none.
package com.tealium.internal.data;

import org.json.JSONException;
import org.json.JSONObject;

public final class PublishSettings {
    private static final long DEFAULT_MINUTES_BETWEEN_REFRESH = 15;

    private final String source;
    private final boolean wifiOnlySending;
    private final long minutesBetweenRefresh;

    /** Settings that were never read from a source (getSource() is null). */
    public PublishSettings() {
        this(null, false, DEFAULT_MINUTES_BETWEEN_REFRESH);
    }

    private PublishSettings(String source, boolean wifiOnlySending, long minutesBetweenRefresh) {
        this.source = source;
        this.wifiOnlySending = wifiOnlySending;
        this.minutesBetweenRefresh = minutesBetweenRefresh;
    }

    /**
     * Reads "wifi_only_sending", "minutes_between_refresh" and "disable_library"; a null object gives
     * the defaults. Throws DisabledLibraryException when the settings turn the library off.
     */
    public static PublishSettings from(JSONObject json) throws JSONException, DisabledLibraryException {
        if (json == null) {
            return new PublishSettings();
        }
        if (json.optBoolean("disable_library", false)) {
            throw new DisabledLibraryException();
        }
        return new PublishSettings(json.toString(), json.optBoolean("wifi_only_sending", false),
                json.optLong("minutes_between_refresh", DEFAULT_MINUTES_BETWEEN_REFRESH));
    }

    public String getSource() {
        return source;
    }

    public boolean isWifiOnlySending() {
        return wifiOnlySending;
    }

    public long getMinutesBetweenRefresh() {
        return minutesBetweenRefresh;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublishSettings)) {
            return false;
        }
        PublishSettings other = (PublishSettings) o;
        return wifiOnlySending == other.wifiOnlySending && minutesBetweenRefresh == other.minutesBetweenRefresh
                && (source == null ? other.source == null : source.equals(other.source));
    }

    @Override
    public int hashCode() {
        return (source == null ? 0 : source.hashCode()) * 31 + (int) minutesBetweenRefresh * 2 + (wifiOnlySending ? 1 : 0);
    }

    public static final class DisabledLibraryException extends Exception {
        public DisabledLibraryException() {
            super("The publish settings disable the library");
        }
    }
}
