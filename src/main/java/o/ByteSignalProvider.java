package o;

/**
 * Adds nothing to ByteValueElement; both arguments pass straight to its constructor.
 */
public class ByteSignalProvider
    extends ByteValueElement
{
    ByteSignalProvider(final byte[] array, final boolean b) {
        super(array, b);
    }
}
