/*
 * Answers whether a name has repeated since the last clear; add, clear and copy all work on the
 * same three fields. copy starts an empty detector over the same source, and toTransportControls
 * asks that source for a location.
 */
package o;

import com.fasterxml.jackson.core.JsonParseException;

import java.util.HashSet;

/**
 * Detects repeated names. The first two names sit in fields, and a set is only built from the
 * third on.
 */
public class DupDetector
{
    protected final Object source;
    protected String first;
    protected String second;
    protected HashSet<String> seen;
    
    private DupDetector(final Object source) {
        super();
        this.source = source;
    }
    
    /**
     * Shares the source but starts with no recorded names.
     */
    public DupDetector copy() {
        return new DupDetector(this.source);
    }
    
    public void clear() {
        this.first = null;
        this.second = null;
        // Dropping the set means it is rebuilt only if three names arrive again.
        this.seen = null;
    }
    
    /**
     * Returns null when source is not a JsonParserBase.
     */
    public JsonLocation toTransportControls() {
        final Object source = this.source;
        JsonLocation onActivityLayout;
        if (source instanceof JsonParserBase) {
            onActivityLayout = ((JsonParserBase)source).onActivityLayout();
        }
        else {
            onActivityLayout = null;
        }
        return onActivityLayout;
    }
    
    /**
     * Returns true when s was already added since the last clear. A non-null s is required once
     * first is set, since s.equals is called.
     */
    public boolean add(final String s) throws JsonParseException {
        // Example: adding a, b, a returns false, false, true; adding a, b, c, b returns false,
        // false, false, true, with the set built at c.
        final String first = this.first;
        if (first == null) {
            // A null s leaves first null, so the next name is taken as the first again.
            this.first = s;
            return false;
        }
        if (s.equals(first)) {
            return true;
        }
        final String second = this.second;
        if (second == null) {
            this.second = s;
            return false;
        }
        if (s.equals(second)) {
            return true;
        }
        // from the third name on, all names are tracked in a set
        if (this.seen == null) {
            (this.seen = new HashSet<String>(16)).add(this.first);
            // Both earlier names go into the set, so the set alone answers from here on; the
            // fields keep their values.
            this.seen.add(this.second);
        }
        // HashSet.add returns false for an existing element, so the negation reports a repeat.
        return !this.seen.add(s);
    }
}
