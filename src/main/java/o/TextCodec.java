/*
 * Converts strings to bytes and back using CharsetConstants.TEXT_CHARSET in both directions, so
 * text survives a round trip if that charset can represent it. newLock just returns a fresh
 * ReentrantLock.
 */
package o;

import java.util.concurrent.locks.ReentrantLock;

public final class TextCodec {

    public static String decode(byte[] value) {
        NullChecks.checkNotNullParameter(value, "");
        return new String(value, CharsetConstants.TEXT_CHARSET);
    }

    public static byte[] encode(String txt) {
        NullChecks.checkNotNullParameter(txt, "");
        var bytes = txt.getBytes(CharsetConstants.TEXT_CHARSET);
        NullChecks.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }

    public static ReentrantLock newLock() {
        return new ReentrantLock();
    }

}
