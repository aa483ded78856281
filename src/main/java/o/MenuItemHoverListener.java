/*
 * Wraps java.util.regex match outcomes: a successful search or full match becomes a
 * ListPopupWindowPopupScrollListener over the matcher and input, a failure becomes null, and match
 * bounds become half-open ranges.
 */
package o;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;

public final class MenuItemHoverListener {
    static final ListPopupWindowPopupTouchInterceptor extraCallbackWithResult(Matcher matcher, int i, CharSequence charSequence) {
        // find(i) resets the matcher and searches from index i onward.
        if (!matcher.find(i)) {
            return null;
        }
        return new ListPopupWindowPopupScrollListener(matcher, charSequence);
    }

    static final ListPopupWindowPopupTouchInterceptor extraCallback(Matcher matcher, CharSequence charSequence) {
        if (!matcher.matches()) {
            return null;
        }
        return new ListPopupWindowPopupScrollListener(matcher, charSequence);
    }

    static final setOrientation extraCallbackWithResult(MatchResult matchResult) {
        // The range is half-open: start 2 and end 5 give 2..4.
        return RangesKt.until(matchResult.start(), matchResult.end());
    }

    static final setOrientation onActivityLayout(MatchResult matchResult, int i) {
        return RangesKt.until(matchResult.start(i), matchResult.end(i));
    }
}
