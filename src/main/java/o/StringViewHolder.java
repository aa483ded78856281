package o;

import android.widget.TextView;

/** A heading row of the country-code list: the row is a TextView that shows the heading. */
public final class StringViewHolder extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<String> {
    @Override
    public void bind(String item) {
        ((TextView) getView()).setText(item);
    }
}
