/*
 * Wraps three call objects that take JNA pointers and arrays. Each public method fills a call
 * through setters, invokes it, and copies its outputs back into the caller's arrays or out
 * reference. It returns the call's result, or -100 on IOException. The static stateCounter and
 * sessionFlag are set from each other modulo 128 across methods. fetchSession and transferData end
 * with parity checks on them that throw, so their outcome depends on earlier calls, while
 * processBuffers checks values taken from the instance's identity hash.
 */
package o;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;
import java.lang.reflect.Constructor;

public class CaptureSessionHelper {
    /**
     * The static block below replaces this 1 with 67 before any method runs.
     */
    private static int stateCounter = 1;
    private static int sessionFlag;

    public static CaptureSessionHelper INSTANCE = new CaptureSessionHelper();

    static {
        int cycleCount = sessionFlag;
        // sessionFlag has no initializer, so cycleCount is 0; the xor part plus twice the and part
        // equals cycleCount + 67, giving 67.
        stateCounter = ((cycleCount & ~67 | ~cycleCount & 67) + ((cycleCount & 67) << 1)) % 128;
    }

    /**
     * Runs a {@link FetchSessionCall} for the given session.
     * @return the call's result, or -100 on an I/O failure.
     */
    public int fetchSession(Pointer session, PointerByReference synchronizedCaptureSessionOut) {
        int result;
        try {
            FetchSessionCall call = new FetchSessionCall();
            call.prepare();
            call.setSession(session);
            result = call.invoke();
            // The out reference is set only after invoke returns; on IOException it keeps whatever
            // the caller put there.
            synchronizedCaptureSessionOut.setValue(call.getResult());
            int cfgMask = stateCounter;
            sessionFlag = (cfgMask + 49) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // Parity-checked counter update
        int wakeChain = stateCounter + 59;
        sessionFlag = wakeChain % 128;
        // Throws when stateCounter + 59 is odd, that is when stateCounter is even; from the
        // initial 67 the sum is 126, so sessionFlag becomes 126 and the method returns.
        if (wakeChain % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Runs a {@link ProcessBuffersCall} and copies its output back into the given arrays.
     * @return the call's result, or -100 on an I/O failure.
     */
    public int processBuffers(Pointer synchronizedCaptureSession, Pointer captureRequest, byte[] captureTypes, int[] memMgrIndices) {
        int result;
        try {
            ProcessBuffersCall call = new ProcessBuffersCall();
            call.setSession(synchronizedCaptureSession);
            call.setRequest(captureRequest);
            call.setTypes(captureTypes);
            call.setIndices(memMgrIndices);
            result = call.invoke();
            byte[] output = call.getTypes();
            // An output longer than the caller's array makes arraycopy throw
            // IndexOutOfBoundsException, which is not caught here.
            System.arraycopy(output, 0, captureTypes, 0, output.length);
            int[] indexOutput = call.getIndices();
            System.arraycopy(indexOutput, 0, memMgrIndices, 0, indexOutput.length);
            int errHash = sessionFlag;
            // Continuing the example, a sessionFlag of 126 gives stateCounter (126 + 77) % 128 =
            // 75.
            stateCounter = (errHash + 77) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // Check derived from the identity hash of this instance
        int errorHash = System.identityHashCode(this);
        // Both values use wrapping int arithmetic on this object's identity hash, so whether the
        // check below throws depends on the instance, not on the counters.
        int resultHash = ((errorHash & ~0xa66f0237) | 0x11804140 | (~errorHash & ~0xdffeffdd)) * 717
                + 0x8c65d63f
                + ((errorHash & ~0xdffeffdd) | 0x11804140 | (~errorHash & ~0xa66f0237)) * 717;
        int stateHash = System.identityHashCode(this);
        int limit = -764832945
                + ((~stateHash & ~0xedc03f7d) | 0x2218) * -756
                + (~stateHash | 0xedc03f7d) * 756
                + 2;
        if (resultHash <= limit) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Runs a {@link TransferDataCall} and copies its output back into the given arrays.
     * A null {@code keysNative} is passed on as a JNA pointer to address 0.
     * @return the call's result, or -100 on an I/O failure.
     */
    public int transferData(Pointer destImage, Pointer srcImage, byte[] metadataNative, byte[] keysNative, int[] keysLengthsNative, byte[] valuesNative, int[] typesNative, int metadataCount, byte[] physicalCameraIdFromC, int[] idLengthFromC) {
        int result;
        try {
            TransferDataCall call = new TransferDataCall();
            call.setDestImage(destImage);
            call.setSrcImage(srcImage);
            call.setMetadata(metadataNative);
            if (keysNative != null) {
                call.setKeys(keysNative);
                stateCounter = (sessionFlag + 77) % 128;
            } else {
                long userData = 0L;
                Pointer NULL = null;
                try {
                    Class<?> clazz = Class.forName("com.sun.jna.Pointer");
                    Constructor<?> privateCon = clazz.getDeclaredConstructor(long.class);
                    // Pointer's long constructor is found with getDeclaredConstructor and invoked
                    // with 0 rather than called directly.
                    NULL = (Pointer) (privateCon.newInstance(userData));
                } catch (Throwable th) {
                    // A reflective constructor failure usually arrives as
                    // InvocationTargetException, so its cause is rethrown when present, otherwise
                    // the throwable itself, neither wrapped.
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        throw sneakyThrow(th);
                    }
                    throw sneakyThrow(th2);
                }
                call.setKeysPointer(NULL);
                stateCounter = (sessionFlag + 59) % 128;
            }
            call.setKeyLengths(keysLengthsNative);
            call.setValues(valuesNative);
            call.setTypes(typesNative);
            call.setCount(metadataCount);
            call.setPhysicalCameraId(physicalCameraIdFromC);
            call.setIdLength(idLengthFromC);
            result = call.invoke();
            byte[] output = call.getPhysicalCameraId();
            System.arraycopy(output, 0, physicalCameraIdFromC, 0, output.length);
            int[] indexOutput = call.getIdLength();
            System.arraycopy(indexOutput, 0, idLengthFromC, 0, indexOutput.length);
            stateCounter = (sessionFlag + 57) % 128;
        } catch (IOException e) {
            result = -100;
        }
        int wakeHash = stateCounter;
        int cfgHash = (wakeHash & 10) + (wakeHash | 10);
        // cfgHash equals wakeHash + 10, and ~x + 2x equals x - 1, so resultHash is stateCounter +
        // 9; with stateCounter 75 it is 84, which is even, so no exception follows.
        int resultHash = ~cfgHash + (cfgHash << 1);
        sessionFlag = resultHash % 128;
        // An odd resultHash, meaning an even stateCounter, ends in ArithmeticException from the
        // division by zero.
        if (resultHash % 2 != 0) {
            int j = 23 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so checked throwables leave without a
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
