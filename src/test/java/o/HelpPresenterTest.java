/*
 * Drives the help presenter through a recording view and checks what it shows and does: the list
 * built for a country, the number handed back on back press, and the tracking event that comes
 * before each action. The presenter is built once per test from the Robolectric application in
 * production mode, and each test attaches the view before any other call.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.AppEnvironment;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.LanguageUtils;

/** The help screen lists the customer groups of the user's country and goes back with the chosen number. */
@RunWith(RobolectricTestRunner.class)
public class HelpPresenterTest {

    /**
     * Stands in for the screen. Every action is appended to calls as a short string, so a test can
     * check both which actions ran and their order; showItems keeps only the latest list.
     */
    private static final class RecordingView implements HelpView {
        final List<String> calls = new ArrayList<>();
        List<ListItem> items;

        @Override public void showItems(List<ListItem> items) { this.items = items; }
        @Override public void showRegularNumbers() { calls.add("regular"); }
        @Override public void hideDetails() { calls.add("hide"); }
        @Override public void closeWithNumber(String number) { calls.add("close " + number); }
        @Override public void showNumber(String number) { calls.add("number " + number); }
        @Override public void showTerms(Country country) { calls.add("terms " + country); }
        @Override public void showSafeUsage(Country country) { calls.add("safe " + country); }
        @Override public void showOpenSourceLicence(Country country) { calls.add("licence " + country); }
        @Override public void showLinkResource(int resId) { calls.add("link " + resId); }
        @Override public void openUrl(String url) { calls.add("url " + url); }
        @Override public void showNecessaryToolsUrl(String url) { calls.add("tools " + url); }
        /**
         * Only the element id is recorded, so assertions ignore the name and type arguments.
         */
        @Override public void trackElement(TrackingElementId id, String name, String type) { calls.add("track " + id); }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final HelpPresenter presenter = new HelpPresenter(new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION), new LanguageUtils(context));
    private final RecordingView view = new RecordingView();

    @Test
    public void aFinnishUserSeesTheDemoToggleThenEachCustomerGroupAndGoesBackWithTheNumber() {
        presenter.attachView(view);
        presenter.load(Country.FI, "0200 3000", false);

        // With false as the last load argument, the list opens with a demo toggle, which must be
        // off.
        assertFalse(((DemoModeItem) view.items.get(0)).isEnabled());
        List<Integer> headers = new ArrayList<>();
        for (ListItem item : view.items) {
            if (item instanceof HeaderItem) {
                headers.add(((HeaderItem) item).getTitleRes());
            }
        }
        assertEquals(List.of(R.string.V19_PRIVATE_CUSTOMERS, R.string.V19_CORPORATE_CUSTOMERS,
                R.string.V19_FINANCE_CUSTOMERS, R.string.ANDR_VERSION_NAME), headers);
        // each customer group lists a number to call, and the last header names the app's version
        for (int i = 1; i < view.items.size() - 1; i++) {
            // The loop stops before the last index, so reading i + 1 never runs past the end of
            // the list.
            if (view.items.get(i) instanceof HeaderItem) {
                assertTrue(view.items.get(i + 1) instanceof NumberItem);
            }
        }
        assertNotNull(((HeaderItem) view.items.get(view.items.size() - 1)).getSubtitle());

        // Back press is consumed (true) and closes the screen with exactly the number passed to
        // load, with no tracking call before it.
        assertTrue(presenter.onBackPressed());
        assertEquals(List.of("close 0200 3000"), view.calls);
    }

    @Test
    public void theDemoCountryShowsTheFinnishPrivacyStatementAndHidesNoToggleWhenAsked() {
        presenter.attachView(view);
        // No number is given and the last argument is true; the list then starts with something
        // other than the toggle.
        presenter.load(Country.DEMO, null, true);
        assertFalse(view.items.get(0) instanceof DemoModeItem);

        presenter.onPrivacyStatementClicked();
        // Tracking is recorded before the link, and the DEMO country gets the Finnish privacy
        // statement resource.
        assertEquals(List.of("track " + TrackingElementId.HELP_PRIVACY_STATEMENT,
                "link " + R.string.V13_PRIVACY_STATEMENT_URL_FI), view.calls);
    }

    @Test
    public void aCallIsTrackedAsPrivateOrCorporateByItsGroup() {
        presenter.attachView(view);
        // The boolean picks the tracking id: true for private, false for corporate. Each call
        // tracks first, then shows the number.
        presenter.onPhoneNumberCalled("1", true);
        presenter.onPhoneNumberCalled("2", false);
        assertEquals(List.of("track " + TrackingElementId.HELP_PRIVATE_NUMBER_CALLED, "number 1",
                "track " + TrackingElementId.HELP_CORPORATE_NUMBER_CALLED, "number 2"), view.calls);
    }

    @Test
    public void necessaryToolsInEnglishWithoutARegionOpenTheFinnishSitesPage() {
        // The locale is applied to the application context after the presenter was built, so the
        // expected English page shows that the language is read when the item is clicked.
        new LanguageUtils(context).applyLocale(context, "en", "", false);
        presenter.attachView(view);
        presenter.onNecessaryToolsClicked();
        assertEquals(List.of("track " + TrackingElementId.HELP_NECESSARY_TOOLS,
                "tools https://fi.bank.example/en/necessary-tools"), view.calls);
    }
}
