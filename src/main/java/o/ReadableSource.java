/*
 * Closeable source that reads up to byteCount bytes into a DataBuffer and returns a long count,
 * and also exposes a HelpMessage.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource extends Closeable {
    @Override
    void close() throws IOException;

    HelpMessage getHelpMessage();

    long read(DataBuffer sink, long byteCount) throws IOException;
}
