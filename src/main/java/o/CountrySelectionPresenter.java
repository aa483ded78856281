package o;

import com.cydalia.mobiletoken.R;

import java.util.ArrayList;
import java.util.List;

import shared.DemoModeManager;

/**
 * Picks the country of the user being enrolled. The demo country is offered only in demo mode;
 * the chosen country goes into the enrolment's parameters and the flow goes on to its languages.
 * Back returns to the alias screen.
 */
public class CountrySelectionPresenter extends BasePresenter<CountrySelectionView> {
    private final TwoChannelEnrolManager twoChannelEnrolManager;
    private final DeviceInfoProvider platformUtils;
    private final DemoModeManager demoModeManager;

    public CountrySelectionPresenter(TwoChannelEnrolManager twoChannelEnrolManager, DeviceInfoProvider platformUtils,
                                     DemoModeManager demoModeManager) {
        this.twoChannelEnrolManager = twoChannelEnrolManager;
        this.platformUtils = platformUtils;
        this.demoModeManager = demoModeManager;
    }

    public void loadCountries() {
        boolean demoMode = demoModeManager.isDemoMode();
        List<Country> countries = new ArrayList<>();
        for (Country country : Country.values()) {
            if (country != Country.DEMO || demoMode) {
                countries.add(country);
            }
        }
        if (isViewAttached()) {
            getView().showCountries(countries, R.string.ANDR_VERSION_NAME, platformUtils.getVersionName());
        }
    }

    public void onCountrySelected(Country country) {
        twoChannelEnrolManager.setCountry(country);
        if (isViewAttached()) {
            getView().openLanguageSelection(country);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getView().openAlias();
        }
        return true;
    }
}
