/*
 * Turns a vector read from an AsnStreamParser into a VectorObject. parse rethrows an
 * IllegalArgumentException as ASN1Exception, which is an IOException. toPrimitive then turns that
 * into an unchecked ASN1ParsingException with a fixed message.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public class VectorObjectParser implements EncodableParser {
    private AsnStreamParser parser;

    @Override 
    public AsnPrimitive toPrimitive() {
        try {
            return loadObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        } catch (IllegalArgumentException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        }
    }

    @Override
    public AsnPrimitive loadObject() throws IOException {
        return parse(parser);
    }

    public VectorObjectParser(
            AsnStreamParser stream) {
        this.parser = stream;
    }

    static VectorObject parse(AsnStreamParser stream)
            throws IOException {
        try {
            return new VectorObject(stream.readVector());
        } catch (IllegalArgumentException e) {
            // Keeps the original exception as the cause along with its message.
            throw new ASN1Exception(e.getMessage(), e);
        }
    }
}
