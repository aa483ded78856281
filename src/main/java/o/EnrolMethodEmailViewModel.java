/*
 * Keeps the country for the email-or-letter enrolment step and turns choices into router calls,
 * each skipped while isEnabled() is false. Back navigates back with the country; email and letter
 * each record their analytics element before navigating to their own screen with the country.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import kotlin.jvm.internal.Intrinsics;

public final class EnrolMethodEmailViewModel extends BaseViewModel<EnrolmentRouter> {
    public Country country;

    public final void setCountry(Country country2) {
        Intrinsics.checkNotNullParameter(country2, "");
        this.country = country2;
    }

    public final Country getCountry() {
        Country country2 = this.country;
        if (country2 != null) {
            return country2;
        }
        // Throws when no country was set, so onCountryChanged or setCountry must run before any
        // handler.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public boolean handleBack() {
        if (isEnabled()) {
            router().navigateBack(getCountry());
        }
        // Returns true even when disabled and nothing was routed.
        return true;
    }

    public final void onCountryChanged(Country country2) {
        Intrinsics.checkNotNullParameter(country2, "");
        setCountry(country2);
    }

    public final void onEmailSelected() {
        if (isEnabled()) {
            router().trackElement(TrackingElementId.ENROL_METHOD_OPTION_EMAIL, null, null);
            router().navigateToEmail(getCountry());
        }
    }

    public final void onLetterSelected() {
        if (isEnabled()) {
            router().trackElement(TrackingElementId.ENROL_METHOD_OPTION_LETTER, null, null);
            router().navigateToLetter(getCountry());
        }
    }

    @Override
    public void onCleared() {
    }
}
