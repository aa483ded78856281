/*
 * Represents an ASN.1 BOOLEAN held in one content byte and decoded through TYPE, which is
 * registered under universal tag number 1. fromBytes maps 0 to the shared FALSE and 0xFF to the
 * shared TRUE. Any other nonzero byte gets its own instance, which still reads as true, and
 * toCanonical folds such instances back to TRUE. Equality and hashing depend only on the truth
 * value, not on the stored byte.
 */
package o;

import java.io.IOException;

public class BooleanValue
    extends Asn1Value{

    final static UniversalType TYPE = new UniversalType(BooleanValue.class, 1){

        @Override
        Asn1Value fromPrimitive(OctetValue entryValue){
            return BooleanValue.fromBytes(entryValue.getBytes());
        }
    };
    public final static BooleanValue FALSE = new BooleanValue((byte)0);
    /**
     * TRUE stores -1, which is the byte 0xFF.
     */
    public final static BooleanValue TRUE = new BooleanValue((byte)-1);

    private final byte value;

    @Override
    public String toString(){
        return (isTrue() ? "TRUE" : "FALSE");
    }


    @Override
    Asn1Value toCanonical(){
        return (isTrue() ? TRUE : FALSE);
    }

    @Override
    boolean isConstructed(){
        return false;
    }

    public boolean isTrue(){
        return value != 0;
    }

    @Override
    public int hashCode(){
        return (isTrue() ? 1 : 0);
    }

    @Override
    int encodedLength(boolean hasTag){
        return DerOutput.encodedLength(hasTag, 1);
    }

    /**
     * Writes the stored raw byte, so a non-canonical instance keeps its original byte on output
     * unless toCanonical is applied first.
     */
    @Override
    void encode(DerOutput out, boolean hasTag)
        throws IOException{
        out.writeEncoded(hasTag, 1, value);
    }

    @Override
    boolean contentEquals(Asn1Value other){
        if (!(other instanceof BooleanValue)){
            return false;
        }
        BooleanValue that = (BooleanValue)other;
        return this.isTrue() == that.isTrue();
    }

    public static BooleanValue valueOf(boolean value){
        return (value ? TRUE : FALSE);
    }

    public static BooleanValue decode(TaggedValue in, boolean isExplicit){
        return (BooleanValue)TYPE.fromTagged(in, isExplicit);
    }

    /**
     * Accepts null (returned as null), an existing BooleanValue, or encoded bytes, and rejects any
     * other type. An IOException from decoding is rethrown as IllegalArgumentException.
     */
    public static BooleanValue getInstance(Object obj){
        if ((obj == null) || (obj instanceof BooleanValue)){
            return (BooleanValue)obj;
        } else if (obj instanceof byte[]){
            try {
                return (BooleanValue)TYPE.decodeBytes((byte[])obj);
            } catch (IOException e){
                throw new IllegalArgumentException("failed to construct boolean from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    static BooleanValue fromBytes(byte[] bytes){
        // The content must be exactly one byte. For example, {0x05} yields a new instance whose
        // isTrue() returns true.
        if (bytes.length != 1){
            throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
        }
        switch (bytes[0]){
            case 0:
                return FALSE;
            case (byte)0xFF:
                return TRUE;
            default:
                return new BooleanValue(bytes[0]);
        }
    }

    private BooleanValue(byte value){
        this.value = value;
    }
}
