package o;

/**
 * The constructor is package-private. Both arguments are passed unchanged to ByteArrayHolder.
 */
public class ByteArrayPromptInfo extends ByteArrayHolder {
    ByteArrayPromptInfo(byte[] originalBytes, boolean shouldClearOriginalArray) {
        super(originalBytes, shouldClearOriginalArray);
    }
}
