package o;

/** The token SDK's sections for the keys that a keyed primitive offers, reached through the hidden-name runtime. */
public interface Segment {
    /** The section for that key, or null when there is none. */
    Section getSection(String key);
}
