/*
 * Checks two language presenters against a recording view from CallLog, whose strings are the
 * view's method names followed by their arguments. The enrolment presenter writes into the
 * EnrolmentParams it shares with its TwoChannelEnrolManager, so tests read the outcome from
 * params. The settings presenter writes through UserManager into the stored users. Each test
 * attaches the view first.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ActiveUserRepository;
import shared.UserManager;

/**
 * The enrolment's language: the chosen language is kept for the enrolment, and the country decides the
 * next screen. The settings' language item: the chosen language is stored with the user, and the registration is
 * updated server side only for the active user.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagePresentersTest {
    private final CallLog log = new CallLog();
    /**
     * The same params object is passed to the manager, which is how the test sees what the
     * presenter stored.
     */
    private final EnrolmentParams params = new EnrolmentParams();
    /**
     * Apart from params, the manager gets only nulls, so these paths run without its other
     * collaborators.
     */
    private final LanguageSelectionPresenter enrolment =
            new LanguageSelectionPresenter(
                    new TwoChannelEnrolManager(null, null, null, null, null, null, params, null));

    @Test
    public void anMtaCountryKeepsTheChosenLanguageAndGoesOnToTheSegments() {
        enrolment.attachView(log.view(LanguageSelectionView.class));
        // Loading a country shows its languages. Choosing one logs the click with code and
        // country, tracks it, then navigates.
        enrolment.loadCountry(Country.FI);
        enrolment.extraCallback(Language.SV);

        assertEquals(Language.SV, params.getLanguage());
        assertNull(params.getSegment());
        assertEquals(List.of("showLanguages [FI, SV, EN]", "onLanguageClick sv FI",
                "trackElement ENROL_LANGUAGE null SV", "navigateToSegment FI"), log.calls);
    }

    @Test
    public void otherCountriesEnrolAsCorporateNetbankOrWithAnActivationCodeAndBackGoesToTheCountries() {
        enrolment.attachView(log.view(LanguageSelectionView.class));
        enrolment.loadCountry(Country.SE);
        enrolment.extraCallback(Language.EN);
        // SE offers only SV and EN, presets the corporate segment, leaves the method unset, and
        // then goes to method selection.
        assertEquals("corporate-cn", params.getSegment());
        assertNull(params.getEnrolmentMethod());

        enrolment.loadCountry(Country.XF);
        enrolment.extraCallback(Language.FI);
        // The same presenter and params are reused for XF, which presets the activation-code
        // method and goes straight to enrolment.
        assertEquals("activation_code", params.getEnrolmentMethod());
        // Back is consumed and returns to country selection.
        assertTrue(enrolment.onBackPressed());

        assertEquals(List.of("showLanguages [SV, EN]", "onLanguageClick en SE", "trackElement ENROL_LANGUAGE null EN",
                "navigateToMethodSelection SE", "showLanguages [FI, SV, EN]", "onLanguageClick fi XF",
                "trackElement ENROL_LANGUAGE null FI", "navigateToEnrolment XF", "navigateToCountrySelection"), log.calls);
    }

    @Test
    public void theSettingsStoreTheLanguageAndUpdateTheServerOnlyForTheActiveUser() {
        Context context = RuntimeEnvironment.getApplication();
        UserManager users = new UserManager(context);
        // Two stored users with different countries. The first, made active below, has a stored
        // language that is not offered, and the list still marks EN.
        new ActiveUserRepository(context).writeActiveUsers(List.of(
                new ActiveUser("token1", "key1", null, "Home", "ru", "FI", null, true, false, true),
                new ActiveUser("token2", "key2", null, "Work", "en", "DK", null, true, false, true)));
        users.setActiveUser(users.getUsers().get(0));
        LanguagePresenter presenter = new LanguagePresenter(users);
        presenter.attachView(log.view(LanguageView.class));

        presenter.loadLanguages(users.getUsers().get(0));
        // Each selection tracks, then reports the language code, the user's country and whether
        // that user is the active one; both users get the new code stored.
        presenter.onItemSelected(Language.SV);
        presenter.loadLanguages(users.getUsers().get(1));
        presenter.onItemSelected(Language.DA);

        assertEquals("sv", users.getUsers().get(0).getLanguageCode());
        assertEquals("da", users.getUsers().get(1).getLanguageCode());
        assertEquals(List.of("showLanguages [FI, SV, EN] EN", "trackElement SETTINGS_LANGUAGE_SELECTION null SV",
                "onLanguageClick sv FI true", "onMissingUser", "showLanguages [DA, EN] EN",
                "trackElement SETTINGS_LANGUAGE_SELECTION null DA", "onLanguageClick da DK false", "onMissingUser"), log.calls);
    }
}
