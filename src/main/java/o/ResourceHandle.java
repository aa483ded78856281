/*
 * Closeable handle to a named resource that opens an input stream and reports its path and whether
 * it is compressed.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ResourceHandle extends Closeable {
    InputStream openStream() throws IOException;
    String getName();
    String getPath();
    boolean isCompressed();
}
