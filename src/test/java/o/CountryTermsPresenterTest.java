/*
 * Drives CountryTermsPresenter with a hand-written view that notes each call as a short string.
 * This lets a test compare the exact sequence the screen gets. Selecting a country shows its terms
 * texts. Continue tracks the element and opens method selection, and back returns to segment
 * selection for the same country. A country with no terms is refused.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The enrolment's terms screen: the country's terms texts, then on to method selection or back to the segments. */
public class CountryTermsPresenterTest {

    /**
     * Records only the tracked element's id; the name and type are not checked.
     */
    private static final class RecordingView implements TermsView {
        /**
         * Calls in order, such as "texts 1 2" or "methods DK".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showTexts(int titleRes, int termsTextRes) { calls.add("texts " + titleRes + " " + termsTextRes); }
        @Override public void setContinueEnabled(boolean enabled) { calls.add("continue " + enabled); }
        @Override public void openSegmentSelection(Country country) { calls.add("segments " + country); }
        @Override public void openMethodSelection(Country country) { calls.add("methods " + country); }
        @Override public void openTermsDocument(Country country) { calls.add("document " + country); }
        @Override public void trackElement(TrackingElementId id, String name, String type) { calls.add("track " + id); }
    }

    private final CountryTermsPresenter presenter = new CountryTermsPresenter();
    private final RecordingView view = new RecordingView();

    @Test
    public void aDanishUserReadsTheTermsWithTheirLinkAcceptsAndGoesOnToMethodSelection() {
        presenter.attachView(view);
        presenter.onCountrySelected(Country.DK);
        presenter.setContinueEnabled(true);
        presenter.onContinueClicked();

        // The exact order is checked: texts on selection, then continue enabled, then tracking
        // before navigation.
        assertEquals(List.of(
                "texts " + R.string.V01_TERMS_AND_CONDITIONS_DESC_DK + " " + R.string.V01_TERMS_AND_CONDITIONS_LINK_DK,
                "continue true",
                "track " + TrackingElementId.ENROL_CONDITIONS_CONTINUE,
                "methods DK"), view.calls);
    }

    @Test
    public void norwayHasNoTermsLinkAndBackReturnsToTheSegmentsOfTheChosenCountry() {
        presenter.attachView(view);
        presenter.onCountrySelected(Country.NO);

        // true means the presenter handled back itself, by opening segment selection.
        assertTrue(presenter.onBackPressed());
        // Norway's link resource is 0, and it uses the general terms description.
        assertEquals(List.of("texts " + R.string.V01_TERMS_AND_CONDITIONS_DESC + " 0", "segments NO"), view.calls);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aCountryWithoutTermsIsRefusedWhileTheScreenShows() {
        presenter.attachView(view);
        presenter.onCountrySelected(Country.FI);
    }
}
