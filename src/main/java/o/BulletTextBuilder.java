/*
 * Joins the given string resources into one SpannableStringBuilder, with a separate BulletSpan
 * over each line.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

/**
 * Builds the bulleted info text of the enrolment complete screen from string resources.
 */
public final class BulletTextBuilder {
    private BulletTextBuilder() {
    }

    /** One bullet a line, in the given order; a zero id stands for no bullet and is left out. */
    public static CharSequence buildText(Context context, int[] stringIds) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int stringId : stringIds) {
            if (stringId == 0) {
                continue;
            }
            // A newline goes only between kept entries, so the ids {0, a, 0, b} give two lines
            // with no leading or trailing break.
            if (text.length() > 0) {
                text.append('\n');
            }
            int start = text.length();
            text.append(context.getString(stringId));
            // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the next newline, out of this
            // bullet's span.
            text.setSpan(new BulletSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
