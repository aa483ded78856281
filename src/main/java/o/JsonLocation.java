/*
 * Records a position as an immutable value whose five fields are set once by the constructor and
 * read by toString, equals and hashCode; UNAVAILABLE is the single shared instance for an unknown
 * position.
 */
package o;

import java.io.Serializable;

/**
 * A position in some input: source, offset, length, line and column.
 */
public class JsonLocation implements Serializable
{
    /**
     * Fixing this value keeps earlier serialized forms readable; an incompatible change to the
     * serialized fields needs a new number.
     */
    private static final long serialVersionUID = 1L;
    public static final JsonLocation UNAVAILABLE;
    /**
     * The source is transient, so after deserialization it is null. toString then prints UNKNOWN,
     * and equals and hashCode treat it as absent.
     */
    final transient Object source;
    /**
     * Length and offset are long, so inputs past 2^31 characters still fit here.
     */
    final long length;
    final long offset;
    final int line;
    final int column;
    
    /**
     * Arguments come as offset then length, the reverse of the field order.
     */
    public JsonLocation(final Object source, final long offset, final long length, final int line, final int column) {
        super();
        this.source = source;
        this.offset = offset;
        this.length = length;
        this.line = line;
        this.column = column;
    }
    
    public long getOffset() {
        return this.offset;
    }
    
    /**
     * Prints only source, line and column, so locations that differ in offset or length can print
     * the same text.
     */
    @Override
    public String toString() {
        // 80 is only the initial capacity; longer text makes the builder grow.
        final StringBuilder sb = new StringBuilder(80);
        sb.append("[Source: ");
        final Object source = this.source;
        if (source == null) {
            sb.append("UNKNOWN");
        }
        else {
            sb.append(source.toString());
        }
        sb.append("; line: ");
        sb.append(this.line);
        sb.append(", column: ");
        sb.append(this.column);
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Mixes the same five values that equals compares, so equal locations hash alike; a new field
     * belongs in both methods.
     */
    @Override
    public int hashCode() {
        final Object source = this.source;
        // A null source contributes 1, and length and offset are cut to int. For example, null
        // source, line 2, column 3, length 0 and offset 5 give ((1^2)+3)^0 = 6, and 6 + 5 = 11.
        return ((((source == null) ? 1 : source.hashCode()) ^ this.line) + this.column ^ (int)this.length) + (int)this.offset;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // instanceof accepts subclasses, unlike the exact-class check in
        // SerializedString.
        if (!(o instanceof JsonLocation)) {
            return false;
        }
        final JsonLocation mediaControllerCompatTransportControlsApi21 = (JsonLocation)o;
        // Sources are compared with equals, and two null sources match, so two deserialized
        // locations with equal numbers are equal.
        if (this.source == null) {
            if (mediaControllerCompatTransportControlsApi21.source != null) {
                return false;
            }
        }
        else if (!this.source.equals(mediaControllerCompatTransportControlsApi21.source)) {
            return false;
        }
        // The offset is read through getOffset on both sides, so a subclass that overrides it
        // changes the comparison.
        return this.line == mediaControllerCompatTransportControlsApi21.line && this.column == mediaControllerCompatTransportControlsApi21.column && this.length == mediaControllerCompatTransportControlsApi21.length && this.getOffset() == mediaControllerCompatTransportControlsApi21.getOffset();
    }
    
    static {
        // Shared placeholder with "N/A" as the source and -1 in every numeric field.
        UNAVAILABLE = new JsonLocation("N/A", -1L, -1L, -1, -1);
    }
}
