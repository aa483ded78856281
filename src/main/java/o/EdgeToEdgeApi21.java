/*
 * Shows the country code of a CountryCodeValue in a TextView taken from the view's layout;
 * findViews must run before any binding.
 */
package o;

import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeApi21 extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1 {
    /**
     * Stays null until findViews runs.
     */
    private TextView countryCodeView;

    @Override
    public void bind(Object item) {
        // Throws ClassCastException unless the item is a CountryCodeValue.
        setCountryCode((CountryCodeValue) item);
    }

    public void setCountryCode(CountryCodeValue countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "");
        TextView textView = this.countryCodeView;
        // Null here means findViews has not run, so Kotlin's uninitialized-property exception is
        // thrown; the assignment after it is never reached.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(countryCode.getCountryCode());
    }

    @Override
    public void findViews() {
        this.countryCodeView = (TextView) getView().findViewById(R.id.bottom_sheet_country_code_value);
    }
}
