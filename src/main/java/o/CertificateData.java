/*
 * Holds certificate fields and converts them to and from an encoded sequence of five or six
 * elements. The sequence constructor reads elements by position, so its indices must match the
 * order in which toPrimitive adds them. The static from method either reuses an existing instance
 * or parses any other non-null object as a sequence. The public constructor builds the same fields
 * from plain Java values.
 */
package o;

import java.math.BigInteger;
import java.util.Date;

public class CertificateData extends EncodableObject
{
    private final BigInteger serialNumber;
    private final String issuer;
    private final TimeValue validFrom;
    private final TimeValue validTo;
    private final OctetStringObject publicKey;
    private final String uniqueId;
    
    @Override
    public PrimitiveObject toPrimitive() {
        // Capacity 6 is the largest possible element count; a null uniqueId leaves five elements.
        EncodableVector vector = new EncodableVector(6);
        vector.add(new IntegerObject(serialNumber));
        vector.add(new EncodedString(issuer));
        vector.add(validFrom);
        vector.add(validTo);
        vector.add(publicKey);
        // A five-element sequence written here decodes back with a null uniqueId, because the
        // sequence constructor only reads index 5 when the size is exactly 6.
        if (uniqueId != null) {
            vector.add(new EncodedString(uniqueId));
        }
        return new EncodedSequence(vector);
    }
    
    public BigInteger getSerialNumber() {
        return serialNumber;
    }
    
    public TimeValue getValidTo() {
        return validTo;
    }
    
    public String getIssuer() {
        return issuer;
    }
    
    public byte[] getPublicKey() {
        return ByteArrays.copy(publicKey.getOctets());
    }
    
    public TimeValue getValidFrom() {
        return validFrom;
    }
    
    /**
     * Returns the argument itself when it is already a CertificateData, returns null for null, and
     * otherwise parses it as a sequence.
     */
    public static CertificateData from(final Object o) {
        if (o instanceof CertificateData) {
            return (CertificateData)o;
        }
        if (o != null) {
            return new CertificateData(SequenceObject.fromObject(o));
        }
        return null;
    }
    
    private CertificateData(final SequenceObject sequence) {
        this.serialNumber = IntegerObject.fromObject(sequence.getObjectAt(0)).getValue();
        this.issuer = StringElement.fromObject(sequence.getObjectAt(1)).getString();
        this.validFrom = TimeValue.fromObject(sequence.getObjectAt(2));
        this.validTo = TimeValue.fromObject(sequence.getObjectAt(3));
        this.publicKey = OctetStringObject.fromObject(sequence.getObjectAt(4));
        // the sixth element is optional
        this.uniqueId = ((sequence.size() == 6) ? StringElement.fromObject(sequence.getObjectAt(5)).getString() : null);
    }
    
    /**
     * Both dates are wrapped as DateTimeValue, and the key bytes are stored in an octet-string
     * value.
     */
    public CertificateData(final BigInteger serialNumber, final String issuer, final Date date, final Date date2, final byte[] array, final String uniqueId) {
        this.serialNumber = serialNumber;
        this.issuer = issuer;
        this.validFrom = new DateTimeValue(date);
        this.validTo = new DateTimeValue(date2);
        this.publicKey = new OctetStringValue(ByteArrays.copy(array));
        this.uniqueId = uniqueId;
    }
}
