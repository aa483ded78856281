/*
 * Each constant runs the constructor once as the enum loads, storing its fixed text as String,
 * chars and bytes and deriving its kind flags from the id, so later checks just read fields.
 */
package o;

/**
 * Token kinds, each with an id and an optional fixed text. Kinds with null text (names, strings,
 * numbers) have no fixed spelling.
 */
public enum JsonToken
{
    /**
     * Ids do not follow declaration order (VALUE_EMBEDDED_OBJECT, 12, sits before VALUE_STRING,
     * 6), so ordinal() and id differ; code that needs the number must read id.
     */
    NOT_AVAILABLE(null, -1), 
    /*
    /////////////////////////////////////////////////
    // Structural elements, leaf values
    /////////////////////////////////////////////////
     */
    START_OBJECT("{", 1), END_OBJECT("}", 2), START_ARRAY("[", 3), END_ARRAY("]", 4), FIELD_NAME(null, 5), VALUE_EMBEDDED_OBJECT(null, 12),
    /*
    /////////////////////////////////////////////////
    // Scalar values/tokens, core/standard
    /////////////////////////////////////////////////
     */
    VALUE_STRING(null, 6), VALUE_NUMBER_INT(null, 7), VALUE_NUMBER_FLOAT(null, 8), VALUE_TRUE("true", 9), VALUE_FALSE("false", 10), VALUE_NULL("null", 11);
    final String token;
    /**
     * Chars and bytes are null exactly when token is null.
     */
    final char[] chars;
    final byte[] bytes;
    final int id;
    final boolean isBoolean;
    final boolean isNumber;
    final boolean isStart;
    final boolean isEnd;
    final boolean isScalar;

    private JsonToken(final String s, final int id) {
        if (s == null) {
            this.token = null;
            this.chars = null;
            this.bytes = null;
        }
        else {
            this.token = s;
            this.chars = s.toCharArray();
            final int length = this.chars.length;
            this.bytes = new byte[length];
            int n = 0;
            while (n < length) {
                // The cast keeps each char as is because every fixed token text here is ASCII.
                this.bytes[n] = (byte)this.chars[n];
                ++n;
            }
        }
        this.id = id;
        // These flags are derived from id alone, so changing an id also changes them.
        this.isBoolean = (id == 10 || id == 9);
        // For example VALUE_TRUE, id 9, is boolean and scalar; START_ARRAY, id 3, is a start and
        // not scalar; FIELD_NAME, id 5, sets no flag at all.
        this.isNumber = (id == 7 || id == 8);
        final boolean start = id == 1 || id == 3;
        this.isStart = start;
        final boolean end = id == 2 || id == 4;
        this.isEnd = end;
        // Scalar means anything except structural tokens, FIELD_NAME (5) and NOT_AVAILABLE (-1).
        // VALUE_EMBEDDED_OBJECT (12) therefore counts as scalar.
        this.isScalar = !start && !end && id != 5 && id != -1;
    }
}
