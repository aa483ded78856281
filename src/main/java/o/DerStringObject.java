/*
 * StringObject subtype built either from bytes or from a string; the one-argument string
 * constructor sets explicit to false.
 */
package o;

public class DerStringObject extends StringObject {
    DerStringObject(byte[] bytes, boolean explicit) {
        super(bytes, explicit);
    }

    public DerStringObject(String theTag, boolean explicit) {
        super(theTag, explicit);
    }

    public DerStringObject(String theTag) {
        this(theTag, false);
    }
}
