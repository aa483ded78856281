/*
 * Reads an InputStream into a StreamParseResult, letting read failures surface as IOException.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public interface ParserFromStream {
    StreamParseResult parse(InputStream inputStream) throws IOException;
}
