/*
 * Converts java.util.regex match offsets into Kotlin IntRange values and advances a Matcher to its
 * next match for MatcherMatchResult.
 */
package core;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Regex helpers for MatcherMatchResult: the index range of a match or of one of its groups, and
 * the next match from a given index.
 */
final class RegexKt {
    private RegexKt() {
    }

    static IntRange range(java.util.regex.MatchResult matchResult) {
        // until makes the range end-exclusive: a match with start 2 and end 5 gives 2..4, and an
        // empty match at 3 gives the empty range.
        return RangesKt.until(matchResult.start(), matchResult.end());
    }

    static IntRange range(java.util.regex.MatchResult matchResult, int group) {
        // A group that took no part in the match has start and end -1, which gives an empty range.
        return RangesKt.until(matchResult.start(group), matchResult.end(group));
    }

    static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        // find(from) resets the matcher before searching, so earlier matches do not affect where
        // this one starts; no match gives null.
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }
}
