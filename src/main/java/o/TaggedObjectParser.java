/*
 * Lazy parser for a tagged ASN.1 object: it stores the tag number, tag class and stream, and asks
 * the stream to load the object only when one is requested.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class TaggedObjectParser implements TaggedParser {
    final AsnStreamParser parser;

    final int tagNo;
    final int tagClass;

    @Override 
    public AsnPrimitive toPrimitive() {
        try {
            return loadObject();
        } catch (IOException ioe) {
            // toPrimitive cannot throw checked IOException, so read failures become an unchecked
            // ASN1ParsingException that keeps only the message.
            throw new ASN1ParsingException(ioe.getMessage());
        }
    }

    @Override 
    public AsnPrimitive loadObject() throws IOException {
        return parser.loadTagged(tagNo,tagClass);
    }

    TaggedObjectParser(int tagNo, int tagClass, AsnStreamParser stream) {
        this.tagNo = tagNo;
        this.tagClass = tagClass;
        this.parser = stream;
    }
}
