/*
 * Shows a region string in a TextView and puts an accessibility delegate on the same view, so
 * assistive services announce the region as a section header. findViews must run first. setRegion
 * then sets the text and then the delegate, and uses the view's own context to look up the
 * localized template.
 */
package o;

import android.content.Context;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeApi23 extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1 {
    private TextView regionView;

    @Override
    public void bind(Object item) {
        // Throws ClassCastException unless the item is a String.
        setRegion((String) item);
    }

    @Override
    public void findViews() {
        this.regionView = (TextView) getView().findViewById(R.id.bottom_sheet_country_code_region);
    }

    private final void setAccessibility(Context context, String region) {
        TextView textView = this.regionView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        // Replaces any delegate from an earlier bind, so rebinding also updates the announced
        // region.
        textView.setAccessibilityDelegate(new EdgeToEdgeApi23$SectionHeaderDelegate(context, region));
    }

    public void setRegion(String region) {
        Intrinsics.checkNotNullParameter(region, "");
        TextView textView = this.regionView;
        TextView boundView = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(region);
        // The field is read again, and again fails with the uninitialized-property exception if
        // findViews has not run.
        TextView currentView = this.regionView;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            boundView = currentView;
        }
        // The view's context supplies the localized template that the delegate formats.
        Context context = boundView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        setAccessibility(context, region);
    }
}
