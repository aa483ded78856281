/*
 * Adapts an ElementReader into a parser that builds a new LoadedObject from the reader's contents
 * each time one is requested.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class ProviderWrapper implements ObjectParser {
    private ElementReader injector;

    static LoadedObject wrap(ElementReader targetTypeProvider) throws IOException {
        return new LoadedObject(targetTypeProvider.readContents());
    }

    @Override
    public ParsedObject toParsedObject() {
        // Turns the checked IOException into the unchecked ASN1ParsingException, keeping its
        // message and cause.
        try {
            return loadObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }

    ProviderWrapper(ElementReader targetTypeProvider) {
        this.injector = targetTypeProvider;
    }

    @Override
    public ParsedObject loadObject() throws IOException {
        return wrap(this.injector);
    }
}
