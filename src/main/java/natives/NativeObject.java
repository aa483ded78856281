/*
 * Wraps a native handle made for a capture session and frees it through that session when the
 * object is finalized. The constructor asks the native factory for a handle and passes the
 * returned status to a checker. An IdpException from that check becomes an IllegalStateException
 * whose message is read by reflection. A small decoder turns the static byte table into the name
 * of the method used for that lookup. The static counters step modulo 128 during finalization, and
 * their parity picks the release branch.
 */
package natives;

import com.welrotec.idp.mobile.core.IdpException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public class NativeObject {
    private static int keyIndex = 0;
    private static byte[] encodedBytes = null;
    private static int stateIndex;
    private static int stateCounter;
    static {
        initEncodedBytes();
        stateCounter = 0;
        stateIndex = 1;
    }
    /**
     * Set only after the create call and the status check succeed; finalize nulls it after
     * release, so a repeated finalize skips the release.
     */
    private Pointer nativePointer;
    protected CaptureSessionCompat captureSessionCompat;

    public NativeObject(CaptureSessionCompat captureSessionCompat) {
        try {
            this.captureSessionCompat = captureSessionCompat;
            final PointerByReference ref = new PointerByReference();
            // The factory writes the new handle into ref, which is read only after the status
            // check passes.
            final int status = NativeObjectFactory.instance.create(captureSessionCompat.getPointer(), ref);
            try {
                // lets the compiler accept the IdpException handler below
                if (false) {
                    throw (IdpException) null;
                }
                ((Boolean) SessionCallChecker.invokeChecked(new Object[]{status}, 2082805243, -2082805243, status)).booleanValue();
            } catch (IdpException e) {
                final Object[] nameHolder = new Object[1];
                decodeName((byte) 0, (byte) 0, -1, nameHolder);
                try {
                    // The IllegalStateException thrown here is caught just below and, having no
                    // cause, is rethrown as is, while a reflection failure is unwrapped to its
                    // cause.
                    throw new IllegalStateException((String)IdpException.class.getMethod((String)nameHolder[0], new Class[0]).invoke(e, new Object[0]));
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            nativePointer = ref.getValue();
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged and unchecked, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public void finalize() {
        // From the initial stateCounter of 0, 51 is odd, so the null-check branch runs; after a
        // release stateIndex becomes 101, and then stateCounter becomes (101+85)%128 = 58.
        int i = stateCounter + 51;
        stateIndex = i % 128;
        int parity = i % 2;
        releasePointer: {
            try {
                if (parity == 0) {
                    Pointer pointer = nativePointer;
                    // always throws ArithmeticException
                    int quotient = 59 / 0;
                    if (pointer == null) {
                        break releasePointer;
                    }
                } else if (nativePointer == null) {
                    break releasePointer;
                }
                captureSessionCompat.release(nativePointer);
                nativePointer = null;
            } catch (Throwable e) {
                try {
                    // The superclass cleanup still runs before the release error propagates.
                    super.finalize();
                } catch (Throwable ignored) {
                }
                throw sneakyThrow(e);
            }
            stateIndex = (stateCounter + 101) % 128;
        }
        callSuper: {
            try {
                super.finalize();
            } catch (Throwable e) {
                break callSuper;
            }
            stateCounter = (stateIndex + 85) % 128;
        }
        int next = stateCounter + 101;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{87, -115, -21, 123, -5, -22, 32, -31, -21, -7, 11, -13, -5};
        keyIndex = 131;
    }

    // Decodes a name from encodedBytes and stores it in out[0].
    private static void decodeName(short seed, byte lengthFactor, int start, Object[] out) {
        byte[] source = encodedBytes;
        // For the constructor's call (0, 0, -1), size is 10 and position starts at 3, so bytes 4
        // through 12 are read, ending at the table's last index.
        int position = start + 4;
        int size = (lengthFactor * 3) + 10;
        byte[] decoded = new byte[size];
        int value = 103 - (seed * 2);
        int length = size - 1;
        int index = 0;
        if (source == null) {
            value = position + (-length) - 7;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new String(decoded, 0);
                return;
            }
            value = (value + (-source[position])) - 7;
            index++;
        }
    }

    /**
     * The erased cast lets a checked throwable escape without wrapping, and the return type lets
     * callers write throw for control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
