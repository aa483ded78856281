/*
 * Octet string in DER form. It is always primitive, and its content is written as-is under
 * universal tag 4, with encodedLength counting the same bytes. The constructor that takes an
 * object stores that object's DER encoding as the octets. The static helpers size and write an
 * octet string from a byte range without building an instance.
 */
package o;

import java.io.IOException;

public class DerOctets extends OctetsObject
{

    @Override
    AsnPrimitive toDlObject()
    {
        return this;
    }

    @Override
    AsnPrimitive toDerObject()
    {
        return this;
    }

    public DerOctets(
            byte[] octets)
    {
        super(octets);
    }

    public DerOctets(
            EncodableObject obj)
            throws IOException
    {
        // Throws IOException if the object's DER encoding fails.
        super(obj.toPrimitive().getEncoded("DER"));
    }

    @Override
    boolean isConstructed()
    {
        return false;
    }

    @Override
    int encodedLength(boolean withTag)
    {
        return AsnOutputStream.getLengthOfEncoding(withTag, octets.length);
    }

    @Override
    void encode(AsnOutputStream dOut, boolean withTag)
            throws IOException
    {
        dOut.writeEncoded(withTag, 4, octets);
    }

    static int lengthOfEncoding(boolean withTag, int length)
    {
        return AsnOutputStream.getLengthOfEncoding(withTag, length);
    }

    static void encodeOctets(
            AsnOutputStream dOut,
            boolean withTag,
            byte[] bytes,
            int offset,
            int length)
            throws IOException
    {
        // Writes only bytes[offset .. offset+length) as the content.
        dOut.writeEncodedRange(withTag, 4, bytes, offset, length);
    }
}
