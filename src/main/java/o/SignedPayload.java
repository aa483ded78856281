/*
 * Pairs a PayloadHolder with payload octets as a two-element sequence. An instance is built either
 * by decoding a sequence through getInstance or from a holder and raw bytes. Incoming and outgoing
 * payload bytes both pass through ByteArrays.copy.
 */
package o;

public class SignedPayload
extends EncodableObject {
    private final PayloadHolder payloadHolder;
    private final OctetData payloadValue;

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableList vector = new EncodableList(2);
        vector.add(this.payloadHolder);
        vector.add(this.payloadValue);
        return new SequencePrimitive(vector);
    }

    public byte[] getPayloadBytes() {
        return ByteArrays.copy(this.payloadValue.getOctets());
    }

    public PayloadHolder getPayloadHolder() {
        return this.payloadHolder;
    }

    /**
     * Null gives null and an existing instance is returned unchanged; other input must convert
     * through SequenceObject.getInstance.
     */
    public static SignedPayload getInstance(Object object) {
        if (object instanceof SignedPayload) {
            return (SignedPayload)object;
        }
        if (object != null) {
            return new SignedPayload(SequenceObject.getInstance(object));
        }
        return null;
    }

    private SignedPayload(SequenceObject aSequence) {
        // Element 0 is read as the holder and element 1 as the payload octets.
        this.payloadHolder = PayloadHolder.getInstance((Object)aSequence.get(0));
        this.payloadValue = (OctetData)OctetData.getInstance(aSequence.get(1));
    }

    public SignedPayload(PayloadHolder aSignedPayloadHolder, byte[] payload) {
        this.payloadHolder = aSignedPayloadHolder;
        // Raw bytes are wrapped as DER octet data so toPrimitive can encode them directly.
        this.payloadValue = new DerOctetData(ByteArrays.copy(payload));
    }
}
