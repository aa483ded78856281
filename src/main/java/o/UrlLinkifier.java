/*
 * Replaces each URLSpan in a TextView's text with a ClickableSpan that draws in the link colour
 * resource, underlined only when requested, and passes the URL to an optional callback in place of
 * the span's own handling. The rewritten text is then set along with LinkMovementMethod so the new
 * spans receive taps.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlLinkifier {
    public static final void linkifyUrls(final TextView textView, final boolean underline, final Function1<? super String, Unit> onLinkClick) {
        Intrinsics.checkNotNullParameter(textView, "");
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(textView.getText());
        // The spans are collected once before the loop, so removing each URLSpan inside the loop
        // does not disturb the iteration.
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "");
        for (final URLSpan urlSpan : spans) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "");
                    Function1<? super String, Unit> listener = onLinkClick;
                    // With a null callback a tap does nothing.
                    if (listener != null) {
                        String url = urlSpan.getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "");
                        listener.invoke(url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "");
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(textView.getContext(), com.cydalia.ncc.R.color.ncc_linktext));
                    ds.setUnderlineText(underline);
                }
            }, builder.getSpanStart(urlSpan), builder.getSpanEnd(urlSpan), 17);
            // The original span is removed so only the new span reacts to taps.
            builder.removeSpan(urlSpan);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
