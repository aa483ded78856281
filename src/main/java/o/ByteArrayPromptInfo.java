package o;

import common.SensitiveBytes;

/**
 * The constructor is package-private. Both arguments are passed unchanged to SensitiveBytes.
 */
public class ByteArrayPromptInfo extends SensitiveBytes {
    ByteArrayPromptInfo(byte[] originalBytes, boolean shouldClearOriginalArray) {
        super(originalBytes, shouldClearOriginalArray);
    }
}
