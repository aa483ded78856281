/*
 * Returns an immutable copy of the given text with a telephone TtsSpan over all of it, so
 * text-to-speech reads it as a phone number.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.TtsSpan;
import kotlin.jvm.internal.Intrinsics;

public final class TelephoneSpanner {
    public static final TelephoneSpanner INSTANCE = new TelephoneSpanner();

    private TelephoneSpanner() {
    }

    public static final CharSequence markAsTelephone(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(charSequence);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge would not be
        // covered.
        spannableStringBuilder.setSpan(new TtsSpan.TelephoneBuilder(charSequence.toString()).build(), 0, charSequence.length(), 33);
        return new SpannedString(spannableStringBuilder);
    }
}
