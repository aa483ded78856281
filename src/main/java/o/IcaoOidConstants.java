/*
 * Holds two object identifiers as shared constants, each built once when the interface is
 * initialized.
 */
package o;

public interface IcaoOidConstants {
    /**
     * Object identifiers that differ only in the arc before the final 0.
     */
    public static final PooledObjectIdentifier OID_13 = new PooledObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    public static final PooledObjectIdentifier OID_14 = new PooledObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
