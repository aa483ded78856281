/*
 * Bouncycastle ASN.1 object identifiers: one base arc and four child arcs under it. Each child is
 * interned, so equal identifiers share one instance.
 */
package o;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ApiVersions {
    public static final ASN1ObjectIdentifier VERSION = new ASN1ObjectIdentifier("1.3.101");
    public static final ASN1ObjectIdentifier CODE_110 = VERSION.branch("110").intern();
    public static final ASN1ObjectIdentifier CODE_111 = VERSION.branch("111").intern();
    public static final ASN1ObjectIdentifier CODE_112 = VERSION.branch("112").intern();
    public static final ASN1ObjectIdentifier CODE_113 = VERSION.branch("113").intern();
}
