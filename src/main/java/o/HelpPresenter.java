/*
 * Presenter for the help screen: load builds the rows for a Country and hands them to the view,
 * and the click handlers turn user actions into tracking events plus view calls. The country and
 * selected number given to load are kept in fields, so load must run before the handlers that read
 * them. Phone number rows come from paired array resources whose names are built from the
 * country's name, one section per enabled flag. Most handlers first check hasView and do nothing
 * when no view is attached.
 */
package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import shared.LanguageUtils;

public class HelpPresenter extends BasePresenter<HelpView> implements HelpContract.HelpActions {

    private final DeviceInfoProvider platformUtils;
    private final LanguageUtils languageUtils;
    /**
     * Set by load and read by later handlers, which need it to be non-null.
     */
    Country country;
    /**
     * Kept only to hand back to the view in onBackPressed.
     */
    String selectedNumber;

    public HelpPresenter(DeviceInfoProvider platformUtils, LanguageUtils languageUtils) {
        this.platformUtils = platformUtils;
        this.languageUtils = languageUtils;
    }

    public void load(Country country, String selectedNumber, boolean hideDemoMode) {
        this.selectedNumber = selectedNumber;
        this.country = country;
        List<ListItem> items = new ArrayList<>();

        // The demo toggle row comes first and is switched on when the country is DEMO.
        if (!hideDemoMode) {
            boolean demoMode = country == Country.DEMO;
            items.add(new DemoModeItem(demoMode));
        }

        // Each flag adds a header and rows from two parallel resource arrays, for FI named
        // "Country_Titles_FI" and "Country_Numbers_FI"; the numbers array must be at least as long
        // as the titles array or the loop throws ArrayIndexOutOfBoundsException.
        if (country.isFlagA()) {
            int[] nameIds = platformUtils.getArrayResourceIds("Country_Titles_" + country.name());
            int[] numberIds = platformUtils.getArrayResourceIds("Country_Numbers_" + country.name());
            items.add(new HeaderItem(R.string.V19_PRIVATE_CUSTOMERS));
            for (int i = 0; i < nameIds.length; i++) {
                // Private and finance rows pass true as the last argument, corporate rows pass
                // false.
                items.add(new NumberItem(nameIds[i], numberIds[i], true));
            }
        }

        if (country.isFlagB()) {
            int[] nameIds = platformUtils.getArrayResourceIds("Country_Titles_Corporate_" + country.name());
            int[] numberIds = platformUtils.getArrayResourceIds("Country_Numbers_Corporate_" + country.name());
            items.add(new HeaderItem(R.string.V19_CORPORATE_CUSTOMERS));
            for (int i = 0; i < nameIds.length; i++) {
                items.add(new NumberItem(nameIds[i], numberIds[i], false));
            }
        }

        if (country.isFlagC()) {
            int[] nameIds = platformUtils.getArrayResourceIds("Country_Titles_Finance_" + country.name());
            int[] numberIds = platformUtils.getArrayResourceIds("Country_Numbers_Finance_" + country.name());
            items.add(new HeaderItem(R.string.V19_FINANCE_CUSTOMERS));
            for (int i = 0; i < nameIds.length; i++) {
                items.add(new NumberItem(nameIds[i], numberIds[i], true));
            }
        }

        // The version row always ends the list, reusing HeaderItem with the version name as
        // subtitle.
        items.add(new HeaderItem(R.string.ANDR_VERSION_NAME, platformUtils.getVersionName()));

        // The list is built even without a view and is then dropped.
        if (hasView()) {
            getView().showItems(items);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (hasView()) {
            getView().closeWithNumber(selectedNumber);
        }
        // Always returns true, so the back press counts as handled even with no view attached.
        return true;
    }

    @Override
    public void onPrivacyStatementClicked() {
        // DEMO uses the FI privacy URL resource; other countries look up a resource named after
        // themselves, for example V13_PRIVACY_STATEMENT_URL_NO.
        int resId = country != Country.DEMO ? platformUtils.getStringResourceId("V13_PRIVACY_STATEMENT_URL_" + country.name()) : R.string.V13_PRIVACY_STATEMENT_URL_FI;
        if (hasView()) {
            getView().trackElement(TrackingElementId.HELP_PRIVACY_STATEMENT, null, null);
            getView().showLinkResource(resId);
        }
    }

    @Override
    public void onTermsClicked() {
        if (hasView()) {
            getView().trackElement(TrackingElementId.HELP_TERMS_CONDITIONS, null, null);
            getView().showTerms(country);
        }
    }

    @Override
    public void onSafeUsageClicked() {
        if (hasView()) {
            getView().trackElement(TrackingElementId.HELP_SAFE_USAGE, null, null);
            getView().showSafeUsage(country);
        }
    }

    @Override
    public void onOpenSourceLicenceClicked() {
        if (hasView()) {
            getView().trackElement(TrackingElementId.HELP_OPEN_SOURCE_LICENCE, null, null);
            getView().showOpenSourceLicence(country);
        }
    }

    @Override
    public void onDisplayModeChanged(boolean regular) {
        if (hasView()) {
            if (regular) {
                getView().showRegularNumbers();
            } else {
                getView().hideDetails();
            }
        }
    }

    @Override
    public void onPhoneNumberCalled(String number, boolean privateNumber) {
        if (hasView()) {
            // The flag only picks the tracking element; the number itself is sent as the tracked
            // value and then shown.
            if (privateNumber) {
                getView().trackElement(TrackingElementId.HELP_PRIVATE_NUMBER_CALLED, null, number);
            } else {
                getView().trackElement(TrackingElementId.HELP_CORPORATE_NUMBER_CALLED, null, number);
            }
            getView().showNumber(number);
        }
    }

    @Override
    public void onCountryLinkRequested(Country country) {
        // FI, NO and DK each open their own page; DEMO and any other constant open the same
        // English page.
        switch (country) {
            case FI:
                getView().openUrl("https://fi.bank.example/henkiloasiakkaat/palvelumme/verkko-mobiilipalvelut/tunnuslukusovellus.html");
                break;
            case NO:
                getView().openUrl("https://no.bank.example/privat/kundeservice/bankid-og-koder.html");
                break;
            case DK:
                getView().openUrl("https://dk.bank.example/privat/produkter/digitale-services/id.html");
                break;
            case DEMO:
            default:
                getView().openUrl("https://fi.bank.example/en/business/our-services/mobile-online-services/codes-app.html");
                break;
        }
    }

    @Override
    public void onNecessaryToolsClicked() {
        if (hasView()) {
            Country country = null;
            Language language = null;
            Locale locale = languageUtils.getLocale();
            if (locale != null) {
                // A country code that is not a Country constant leaves country null; a null
                // country falls back to FI and a null language to EN.
                try {
                    country = Country.valueOf(locale.getCountry());
                } catch (IllegalArgumentException e) {
                    country = null;
                }
                language = Language.companion.fromCode(locale.getLanguage(), Language.EN);
            }
            if (language == null) {
                language = Language.EN;
            }

            // For a locale such as fi_FI the country is FI; either way the URL builder always gets
            // a non-null country and language.
            final String url = HelpUrlBuilder.buildNecessaryToolsUrl(country == null ? Country.FI : country, language);

            getView().trackElement(TrackingElementId.HELP_NECESSARY_TOOLS, null, null);
            getView().showNecessaryToolsUrl(url);
        }
    }

    @Override
    public void onViewDestroyed() {

    }
}
