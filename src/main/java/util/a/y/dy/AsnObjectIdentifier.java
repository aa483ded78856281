/*
 * Wraps BouncyCastle's ASN1ObjectIdentifier under this package's name and adds no behaviour.
 */
package util.a.y.dy;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A dotted object identifier of this ASN.1 code (the constant tables that AuthResultLookup reads,
 * OutputConfigurationCompatApi24Impl's first element); BouncyCastle's ASN1ObjectIdentifier checks,
 * encodes and compares it.
 */
public class AsnObjectIdentifier extends ASN1ObjectIdentifier {

    public AsnObjectIdentifier(String identifier) {
        // The superclass rejects a string that is not a dotted identifier with
        // IllegalArgumentException.
        super(identifier);
    }
}
