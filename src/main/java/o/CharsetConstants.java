/*
 * A shared UTF-8 constant, so encoding and decoding use the same charset rather than the platform
 * default.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that TextCodec encodes and decodes text with.
 */
public final class CharsetConstants {
    public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
