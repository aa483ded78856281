/*
 * Builds a ReadResult from an input stream, options and a width and height.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader<B extends ReadResult> {
    B read(InputStream input, ReadOptions options, int width, int height) throws IOException;
}
