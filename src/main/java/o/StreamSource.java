package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes that can be opened again from the start (OffsetInputStream opens it and skips
 * to an offset); SourceStream is the stream that stays open on it.
 */
public interface StreamSource {

    InputStream openStream() throws IOException;

    abstract class SourceStream extends InputStream {
    }
}
