/*
 * Defines fixed object identifiers built from BASE through child: CHILD two levels below BASE and
 * GRANDCHILD one level below CHILD. The static block must assign CHILD before GRANDCHILD reads it.
 */
package o;

public class ObjectIdentifiers {
    public static final ObjectIdentifier BASE = new ObjectIdentifier("1.3.6.1.4.1.3029");
    public static final ObjectIdentifier CHILD;
    public static final ObjectIdentifier GRANDCHILD;

    static {
        ObjectIdentifier objectIdentifierChild = BASE.child("1").child("5");
        CHILD = objectIdentifierChild;
        GRANDCHILD = objectIdentifierChild.child("1");
    }
}
