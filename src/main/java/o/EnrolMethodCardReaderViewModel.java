/*
 * Keeps the country for the card-reader enrolment step and turns user choices into router calls,
 * each skipped while isEnabled() is false. Back hands the country to the router; each option
 * records its analytics element, then navigates with true for card reader or false for contact
 * admin. Since every path reads getCountry, a country must be set first.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import kotlin.jvm.internal.Intrinsics;

public final class EnrolMethodCardReaderViewModel extends BaseViewModel<CardReaderRouter> {
    public Country country;

    public final Country getCountry() {
        Country country2 = this.country;
        if (country2 != null) {
            return country2;
        }
        // Throws when no country has been set, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCountry(Country country2) {
        Intrinsics.checkNotNullParameter(country2, "");
        this.country = country2;
    }

    @Override
    public boolean handleBack() {
        if (isEnabled()) {
            router().setCountry(getCountry());
        }
        return true;
    }

    public final void onCountryChanged(Country country2) {
        Intrinsics.checkNotNullParameter(country2, "");
        setCountry(country2);
    }

    public final void onCardReaderSelected() {
        if (isEnabled()) {
            router().trackElement(TrackingElementId.ENROL_METHOD_OPTION_CARD_READER, null, null);
            router().navigateToMethod(getCountry(), true);
        }
    }

    public final void onContactAdminSelected() {
        if (isEnabled()) {
            router().trackElement(TrackingElementId.ENROL_METHOD_OPTION_CONTACT_ADMIN, null, null);
            router().navigateToMethod(getCountry(), false);
        }
    }

    @Override
    public void onCleared() {
    }
}
