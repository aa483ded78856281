/*
 * Checks DeviceInfoProvider's lookup of resources by name in the app's package, with 0 for a name
 * that does not exist. It also checks the fallback text used when a resource id or timestamp is
 * missing, and the whole-day count between two dates.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.AppEnvironment;
import com.cydalia.mobiletoken.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DeviceInfoProvider provider = new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION);

    @Test
    public void resourcesAreLookedUpByNameInTheAppsPackage() {
        // Found by its name as a string resource; an unknown suffix gives 0 instead of throwing.
        assertEquals(R.string.V13_PRIVACY_STATEMENT_URL_FI, provider.getStringResourceId("V13_PRIVACY_STATEMENT_URL_FI"));
        assertEquals(0, provider.getStringResourceId("V13_PRIVACY_STATEMENT_URL_ZZ"));
        // The named array holds string resource ids; here it has one title.
        assertArrayEquals(new int[] {R.string.V19_FI_PRIVATE_SERVICE_1_TITLE}, provider.getArrayResourceIds("Country_Titles_FI"));
    }

    @Test
    public void aMissingTextOrTimestampFallsBackAndDatesCountWholeDays() {
        // A text id of 0 falls back to the third argument's text.
        assertEquals(context.getString(R.string.GEN_APP_NAME), provider.getDisplayString(context, 0, R.string.GEN_APP_NAME));
        assertEquals(context.getString(R.string.GEN_APP_NAME),
                provider.getDisplayStringWithTimestamp(context, R.string.V15_ERR_LOCKED_PIN_BODY, null, R.string.GEN_APP_NAME));
        // With both ids 0 there is nothing to show, so an empty string comes back.
        assertEquals("", provider.getDisplayString(context, 0, 0));
        // Dates use dd.MM.yyyy: 1 to 5 March gives 4; a date in another format gives 0.
        assertEquals(4, provider.getDaysBetween("01.03.2024", "05.03.2024"));
        assertEquals(0, provider.getDaysBetween("2024-03-01", "05.03.2024"));
    }
}
