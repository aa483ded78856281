/*
 * Adapts an InputProvider into an ASN.1 source that reads all of its bytes into one
 * BerOctetString, whether asked through parse or toAsn1Primitive.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public class BerDataSource implements Asn1Source {

    private InputProvider input;

    @Override
    public Asn1Primitive toAsn1Primitive() {
        try {
            return this.parse();
        }
        catch (IOException ex) {
            // toAsn1Primitive cannot throw the checked IOException, so it is rethrown as the
            // unchecked ASN1ParsingException with the cause kept.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + ex.getMessage(), ex);
        }
    }

    @Override
    public InputStream getInputStream() {
        // A new adapter is created on each call, all over the same provider.
        return new InputStreamAdapter(input);
    }

    @Override
    public Asn1Primitive parse() throws IOException {
        return parseOctets(input);
    }
    //parse octets from input
    static BerOctetString parseOctets(InputProvider provider) throws IOException {
        InputStreamAdapter stream = new InputStreamAdapter(provider);
        return new BerOctetString(Streams.readAllBytes(stream));
    }

    BerDataSource(InputProvider input) {
        this.input = input;
    }
}
