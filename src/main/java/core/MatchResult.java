/*
 * One regex match: its range, its groups, its group texts and the next match.
 */
package core;

import java.util.List;
import kotlin.ranges.IntRange;

public interface MatchResult {
    List<String> getGroupValues();

    MatchGroupCollection getGroups();

    IntRange getRange();

    MatchResult next();
}
