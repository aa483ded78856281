package app;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Value class used to contain pluggable alphabets
 * used for encoding and decoding binary data with Base64.
 */
public final class Base64Alphabet implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Human-readable name of alphabet.
     */
    protected final String name;
    /**
     * Whether a padding character is used or not
     */
    protected final transient boolean hasPadding;

    /**
     * Reverse lookup from character to its index in the alphabet:
     * -1 for characters not in it, -2 for the padding character
     */
    private final transient int[] reverseIndex = new int[128];

    /**
     * 64 characters, as {@code char}s, for use in String output
     */
    private final transient char[] chars = new char[64];

    /**
     * 64 characters, as {@code byte}s, for use in binary data output
     */
    private final transient byte[] bytes = new byte[64];

    /**
     * Symbol to use as padding, if padding is used
     */
    protected final transient char padding;

    /**
     * Maximum line length given at construction.
     */
    protected final transient int flags;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    /**
     * Constructor that builds the alphabet from its 64 characters.
     */
    public Base64Alphabet(String stdName, String base64Alphabet,
            boolean usesPadding, char paddingChar, int maxLineLength)
    {
        name = stdName;
        hasPadding = usesPadding;
        padding = paddingChar;
        // Despite its name, flags holds the maximum line length.
        flags = maxLineLength;
        int i = base64Alphabet.length();
        // Exactly 64 characters are required, one per 6-bit value.
        if (i != 64) { // sanity check
            throw new IllegalArgumentException("Base64Alphabet length must be exactly 64 (was "+i+")");
        }
        base64Alphabet.getChars(0, i, chars, 0);
        
        // Build the reverse index
        
        Arrays.fill(reverseIndex, -1);
        for (int index = 0; index < i; ++index) {
            char charCh = chars[index];
            // The cast keeps the low 8 bits, so ASCII characters map unchanged.
            bytes[index] = (byte) charCh;
            // reverseIndex has 128 slots, so every alphabet character must be below 128 or this
            // throws. If a character repeats, its last position wins.
            reverseIndex[charCh] = index;
        }
        if (usesPadding) {
            // Set after the loop, so the padding marker -2 overrides an alphabet character of the
            // same value. The padding char must also be below 128.
            reverseIndex[padding] = -2;
        }
    }

    /**
     * Constructor usually used for custom alphabets, can be used for
     * variations of existing alphabets like alternate padding chars,
     * line lengths
     */
    public Base64Alphabet(Base64Alphabet base,
            String stdName, boolean usesPadding, char paddingChar, int maxLineLength)
    {
        name = stdName;
        // clone alphabet characters
        System.arraycopy(base.bytes, 0, bytes, 0, base.bytes.length);
        System.arraycopy(base.chars, 0, chars, 0, base.chars.length);
        System.arraycopy(base.reverseIndex, 0, reverseIndex, 0, base.reverseIndex.length);

        hasPadding = usesPadding;
        padding = paddingChar;
        flags = maxLineLength;
    }

    /**
     * Constructor usually used for custom alphabets, can be used for
     * variations of existing alphabets like alternate padding chars,
     * line lengths
     */
    public Base64Alphabet(Base64Alphabet base,
            String stdName, int maxLineLength)
    {
        // Keeps the base's padding settings and changes only the name and line length.
        this(base, stdName, base.hasPadding, base.padding, maxLineLength);
    }

    // Important: must provide resolution to default instances for "canonical" ones...
    protected Object readResolve() {
        // Only name survives serialization because every other field is transient. The
        // deserialized object is therefore replaced by the instance Base64Alphabets.forName
        // returns.
        return Base64Alphabets.forName(name);
    }

    /*
    /**********************************************************
    /* Extra accessors
    /**********************************************************
     */

    @Override
    public String toString() { return name; }

    /**
     * Equality is by identity, so hashing by name stays consistent with equals.
     */
    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public boolean equals(Object o) {
        // identity comparison should suffice, given how instances constructed
        return (o == this);
    }
}
