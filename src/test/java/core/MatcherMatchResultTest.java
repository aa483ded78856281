package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** A regex match: its range, its groups and the search for the next match. */
public class MatcherMatchResultTest {

    private static MatchResult first(String regex, String input) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        matcher.find();
        return new MatcherMatchResult(matcher, input);
    }

    @Test
    public void groupThatTookNoPartIsNullButItsValueIsEmpty() {
        MatchResult match = first("(a)|(b)", "xb");
        assertEquals(1, match.getRange().getFirst());
        assertEquals(1, match.getRange().getLast());
        assertEquals(3, match.getGroups().size());
        assertNull(match.getGroups().get(1));
        assertEquals("b", match.getGroups().get(2).getValue());
        assertEquals(Arrays.asList("b", "", "b"), match.getGroupValues());
    }

    @Test
    public void nextWalksTheMatchesAndStepsOverEmptyOnes() {
        MatchResult match = first("\\d*", "1a22");
        assertEquals("1", match.getGroupValues().get(0));
        match = match.next();
        assertEquals("", match.getGroupValues().get(0));
        assertEquals(1, match.getRange().getFirst());
        match = match.next();
        assertEquals("22", match.getGroupValues().get(0));
        match = match.next();
        assertEquals("", match.getGroupValues().get(0));
        assertNull(match.next());
    }
}
