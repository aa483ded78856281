/*
 * Sets the row's text to the item's code on each bind; the cast fails unless the attached view is
 * a TextView.
 */
package o;

import android.widget.TextView;

/** A calling-code row of the country-code list: the row is a TextView that shows the code. */
public final class CountryCodeViewHolder extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<CountryCode> {
    @Override
    public void bind(CountryCode item) {
        ((TextView) getView()).setText(item.getCode());
    }
}
