/*
 * ASN.1 choice that names a signer either by issuer and serial or by an octet string. An octet
 * string is stored inside a TaggedObject with tag number 0 and the flag false, other forms are
 * stored as given, and toPrimitive forwards to whichever was stored.
 */
package o;

public class SignerIdentifier extends EncodableObject implements ChoiceMarker
{
    private Encodable identifier;
    
    public SignerIdentifier(final OctetString octetString) {
        this.identifier = new TaggedObject(false, 0, octetString);
    }
    
    public SignerIdentifier(final IssuerSerial identifier) {
        this.identifier = identifier;
    }
    
    public SignerIdentifier(final PrimitiveObject identifier) {
        this.identifier = identifier;
    }
    
    public static SignerIdentifier getInstance(final Object o) {
        if (o == null || o instanceof SignerIdentifier) {
            return (SignerIdentifier)o;
        }
        if (o instanceof IssuerSerial) {
            return new SignerIdentifier((IssuerSerial)o);
        }
        // Tested before PrimitiveObject, so any object passing both checks is wrapped with tag 0
        // rather than kept bare.
        if (o instanceof OctetString) {
            return new SignerIdentifier((OctetString)o);
        }
        if (o instanceof PrimitiveObject) {
            return new SignerIdentifier((PrimitiveObject)o);
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Illegal object in SignerIdentifier: ");
        sb.append(o.getClass().getName());
        throw new IllegalArgumentException(sb.toString());
    }
    
    @Override
    public PrimitiveObject toPrimitive() {
        return this.identifier.toPrimitive();
    }
}
