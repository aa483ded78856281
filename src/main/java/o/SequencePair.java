/*
 * An ASN.1 two-element SEQUENCE that pairs TransactionParts with a bit string. It can be built
 * from the parts plus raw bytes or an Encodable, or parsed from a SequenceObject. toPrimitive
 * writes the two fields in the same order they are parsed, parts first and then the bit string.
 * toAsn1Primitive instead parses the bit string's octets as an encoded ASN.1 value.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

public class SequencePair
    extends EncodableBase{

    private TransactionParts value;
    private BitStringBase time;

    @Override
    public Asn1Value toPrimitive(){
        EncodableVector v = new EncodableVector(2);
        v.add(value);
        v.add(time);
        return new SequenceValue(v);
    }

    public Asn1Value toAsn1Primitive()
        throws IOException{
        return Asn1Value.fromByteArray(time.getOctets());
    }

    public BitStringBase getSecond(){
        return time;
    }

    public TransactionParts getFirst(){
        return value;
    }

    /**
     * Returns an existing SequencePair unchanged, converts any other non-null object through
     * SequenceObject.from, and maps null to null.
     */
    public static SequencePair getInstance(Object obj){
        if (obj instanceof SequencePair){
            return (SequencePair)obj;
        }
        if (obj != null){
            return new SequencePair(SequenceObject.from(obj));
        }
        return null;
    }

    public SequencePair(TransactionParts transactionParts, byte[] signature){
        time = new BitStringValue(signature);
        value = transactionParts;
    }

    public SequencePair(TransactionParts transactionParts, Encodable signature)
        throws IOException{
        time = new BitStringValue(signature);
        value = transactionParts;
    }

    public SequencePair(SequenceObject seq){
        // Exactly two elements are required, and they are read in the same order that toPrimitive
        // writes them.
        if (seq.size() != 2){
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Enumeration e = seq.getObjects();
        value = TransactionParts.from(e.nextElement());
        time = BitStringValue.from(e.nextElement());
    }
}
