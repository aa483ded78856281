/*
 * Robolectric test of VersionInfoUtil's blocking rule, built in production mode with a
 * VersionRepository over null. Each test parses VersionInfo with Gson and reads isBlocked after
 * setting it. The second test swaps in a TestSettings whose appVersion is fixed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.VersionInfo;
import o.DeviceInfoProvider;

/**
 * The version block. The app (version 1.1, the manifest's) is blocked while fetched info's hard
 * version is above it; at or below it, and without fetched info, nothing blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoUtilTest {
    @Test
    public void aHardVersionAboveTheAppsBlocksIt() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoProvider platformUtils = new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION);
        VersionInfoUtil versionInfo = new VersionInfoUtil(context, new DelayProvider(), new VersionSource(platformUtils),
                AppEnvironment.Mode.PRODUCTION, new TestSettings(context, platformUtils), new VersionRepository(null));
        // The first entry is read before any version info is set, so it covers the no-info case.
        List<Boolean> blocked = new ArrayList<>(List.of(versionInfo.isBlocked()));
        // Against app 1.1, a hard version of 1.0 (below) or 1.1 (equal) does not block; only 2.0
        // does. After the initial false this gives false, false, true.
        for (String hard : List.of("1.0", "1.1", "2.0")) {
            // As the contents service's answer reaches the app through Retrofit's Gson converter.
            versionInfo.setVersionInfo(new Gson().fromJson("{\"hardVersion\":\"" + hard + "\"}", VersionInfo.class));
            blocked.add(versionInfo.isBlocked());
        }
        assertEquals(List.of(false, false, false, true), blocked);
    }

    @Test
    public void aHardVersionWithMoreDigitsInAPartBlocksAnOlderApp() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoProvider platformUtils = new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION);
        // An app at 9.0, below a hard version of 10.0 that sorts before it as text.
        TestSettings testSettings = new TestSettings(context, platformUtils) {
            @Override
            public String appVersion() {
                return "9.0";
            }
        };
        VersionInfoUtil versionInfo = new VersionInfoUtil(context, new DelayProvider(), new VersionSource(platformUtils),
                AppEnvironment.Mode.PRODUCTION, testSettings, new VersionRepository(null));
        versionInfo.setVersionInfo(new Gson().fromJson("{\"hardVersion\":\"10.0\"}", VersionInfo.class));
        // Blocking here shows that each part is compared as a number, 10 above 9.
        assertTrue(versionInfo.isBlocked());
    }
}
