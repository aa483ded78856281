/*
 * An accessibility delegate that sets a view's content description to a section-header
 * announcement, built from a localized template and the region name. The platform fills the
 * default node info first, and then only the content description is replaced.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cydalia.mobiletoken.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeApi23$SectionHeaderDelegate extends View.AccessibilityDelegate {
    final Context context;
    final String region;

    EdgeToEdgeApi23$SectionHeaderDelegate(Context context, String region) {
        this.context = context;
        this.region = region;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(info, "");
        // Calling super first keeps the platform's default node fields; only the description is
        // overwritten afterwards.
        super.onInitializeAccessibilityNodeInfo(view, info);
        Accessibility accessibility = Accessibility.INSTANCE;
        String template = this.context.getString(R.string.Accessibility_SectionHeader);
        Intrinsics.checkNotNullExpressionValue(template, "");
        // The region fills the template's format placeholder; Arrays.copyOf just yields a
        // one-element varargs array holding it.
        String description = String.format(template, Arrays.copyOf(new Object[]{this.region}, 1));
        Intrinsics.checkNotNullExpressionValue(description, "");
        info.setContentDescription((CharSequence) description);
    }
}
