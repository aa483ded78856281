package app;

import java.io.Serializable;

/**
 * Object that encapsulates a key, with an optional qualifier.
 */
public class CallbackKey implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Constant for empty key.
     */
    public final static CallbackKey EMPTY = new CallbackKey("", null);

    /**
     * Built from a new String object, yet equal to EMPTY and with the same hash.
     */
    public final static CallbackKey EMPTY_STRING = new CallbackKey(new String(""), null);

    /**
     * Main reference key.
     */
    protected final String key;

    /**
     * Optional qualifier, shown in braces before the key.
     */
    protected final String result;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public CallbackKey(String k) { this(k, null); }

    public CallbackKey(String k, String result)
    {
        // A null key is stored as "", so key is never null and hashCode needs no guard for it.
        key = (k == null) ? "" : k;
        this.result = result;
    }

    // Important: must readResolve to canonicalize "EMPTY" instance(s)
    protected Object readResolve() {
        // Any deserialized key that is empty and unqualified resolves to the shared EMPTY instance.
        if (key == null || "".equals(key)) { // empty String is canonical representation
            return (result == null) ? EMPTY : this;
        }
        if (key.equals("")) {
            if (result == null) {
                return EMPTY_STRING;
            }
        }
        return this;
    }

    /*
    /**********************************************************
    /* Standard method overrides
    /**********************************************************
     */

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance never equals a base instance.
        if (o.getClass() != getClass()) return false;
        CallbackKey other = (CallbackKey) o;

        if (key == null) {
            if (other.key != null) return false;
        } else if (!key.equals(other.key)) {
            return false;
        }
        if (result == null) {
            return (other.result == null);
        }
        return result.equals(other.result);
    }

    @Override
    public int hashCode() {
        // An unqualified key hashes the same as its key string.
        if (result == null) {
            return key.hashCode();
        }
        return result.hashCode() ^ key.hashCode();
    }

    @Override
    public String toString() {
        if (result == null) {
            return key;
        }
        // For example, key "id" with qualifier "ns" prints as "{ns}id".
        return "{"+result+"}"+key;
    }
}
