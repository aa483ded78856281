/*
 * Presents the country picker. It builds the list of supported countries for the view and closes
 * the screen on back. On a pick, it either forces the demo country when the filter asks for demo
 * mode, or notifies the listener, sends a tracking event and marks the country as selected. Every
 * view call is guarded by hasView, so these calls do nothing while no view is attached.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;

public class CountryPresenter extends BasePresenter<CountryView> {

    private final CountrySelectionListener listener;
    private final DescriptorHolder descriptorHolder;
    private final CountryFilter filter;

    public CountryPresenter(final CountrySelectionListener listener, final DescriptorHolder descriptorHolder, CountryFilter filter) {
        this.listener = listener;
        this.descriptorHolder = descriptorHolder;
        this.filter = filter;
    }

    /**
     * Collects the supported countries and shows them on the view.
     */
    public void loadCountries() {

        final List<Country> countries = new ArrayList<>();

        // Keeps the enum's declaration order and drops entries whose isSupported is false, so the
        // list can be empty.
        for (Country aCountry : Country.values()) {
            if (aCountry.isSupported()) {
                countries.add(aCountry);
            }
        }

        if (hasView()) {
            getValue().showCountries(countries, com.cydalia.mobiletoken.R.string.ANDR_VERSION_NAME, descriptorHolder.getDescriptor());
        }
    }

    @Override
    public void refresh() {
        // Nothing to refresh.
    }

    @Override
    public boolean onBackPressed() {
        if (hasView()) {
            getValue().closeScreen();
        }
        // Returns true even with no view attached, so the back press always counts as handled.
        return true;
    }

    /**
     * Handle country selection.
     *
     * @param country country
     */
    public void onCountrySelected(final Country country) {
        if (hasView()) {

            // In demo mode the listener is not notified and no tracking event is sent; the view's
            // selection just becomes DEMO, whatever country was tapped.
            if (filter.shouldUseDemo()) {
                getValue().setSelectedCountry(Country.DEMO);
                return;
            }

            // notify the listener about the selected country
            listener.onSelected(country);

            // Tracking - current country update
            getValue().trackEvent(TrackingElementId.ENROL_COUNTRY, null, country.name());
            getValue().setSelectedCountry(country);
        }
    }
}
