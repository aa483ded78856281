/*
 * Reads the header block of an HTTP message line by line from a BufferedSource. Every line draws
 * from one shared length budget, so an oversized block fails instead of growing without bound.
 */
package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.BufferedSource;
import okhttp3.Headers;

public final class LimitedHeaderReader {
    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker(null);
    private final BufferedSource source;
    private long remaining;

    public LimitedHeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        // Total header budget of 256 KiB
        this.remaining = 262144L;
    }

    public final String readLine() throws IOException {
        // The remaining budget is the line limit; readUtf8LineStrict throws EOFException when no
        // line end comes within it.
        String line = this.source.readUtf8LineStrict(this.remaining);
        // Subtracts only the characters returned, not the line terminator; for example, a
        // 100-character line leaves 262044.
        this.remaining -= line.length();
        return line;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            if (((CharSequence) line).length() == 0) {
                return builder.build();
            }
            // Each line is added without the validation that the regular add applies, and reading
            // stops at the first empty line.
            builder.addLenient$okhttp(line);
        }
    }
}
