/*
 * A static helper that cannot be instantiated. It makes one blocking call to VersionInfoApi,
 * passing null for the first two parameters and the default locale's language code as the third.
 */
package app;

import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

import java.util.Locale;

import common.VersionInfo;

/** Fetches the version info, for no particular country or segment, in the device's language. */
public final class VersionFetcher {
    private VersionFetcher() {
    }

    /** Blocks until the contents service answers; a failed request throws. */
    public static VersionInfo fetch(VersionInfoApi api) {
        return api.getVersionInfo(null, null, Locale.getDefault().getLanguage()).blockingGet();
    }
}
