/*
 * Static setters each write one dependency straight into a field of a CountrySelectionActivity
 * with no checks, so those fields must be visible from this package.
 */
package o;

import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import shared.DemoModeManager;

public final class CountrySelectionBinder {
    public static void setDemoModeManager(CountrySelectionActivity countrySelectionActivity, DemoModeManager demoModeManager) {
        countrySelectionActivity.demoModeManager = demoModeManager;
    }

    public static void setPlatformUtils(CountrySelectionActivity countrySelectionActivity, DeviceInfoProvider platformUtils) {
        countrySelectionActivity.platformUtils = platformUtils;
    }

    public static void setTwoChannelEnrolManager(CountrySelectionActivity countrySelectionActivity, TwoChannelEnrolManager twoChannelEnrolManager) {
        countrySelectionActivity.twoChannelEnrolManager = twoChannelEnrolManager;
    }
}
