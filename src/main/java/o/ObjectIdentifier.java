/*
 * Parsing, encoding and comparison come from ASN1ObjectIdentifier; this class only makes branch
 * return its own type.
 */
package o;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A dotted object identifier; BouncyCastle's ASN1ObjectIdentifier checks, encodes and compares it,
 * and the arcs that callers append stay of this type.
 */
public class ObjectIdentifier extends ASN1ObjectIdentifier {

    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    @Override
    public ObjectIdentifier branch(String branchId) {
        return new ObjectIdentifier(getId() + "." + branchId);
    }

    /**
     * Calls branch dynamically, so on an ObjectId it yields an ObjectId.
     */
    public ObjectIdentifier child(String branchId) {
        return branch(branchId);
    }
}
