/*
 * Wraps a native session that is opened through a JNA call and released when the wrapper's pointer
 * is finalized. The constructor sends the handle and key wrappers to ArgumentGuard checks. It then
 * passes the three data arrays with their lengths, the flag, the extra data, the mode and the
 * option to the native create function, hands the returned status to StatusGuard and keeps the out
 * pointer. getSession gives that pointer back as a JNA Pointer. The inner NativeSession owns the
 * native address and passes itself to a native release function from finalize, before Pointer's
 * own finalization.
 */
package o;

import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.cap.WrappedCounterException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import util.error.idp.IdpCodeException;

public class CaptureSessionWrapper {
    private static int stateA = 1;
    private static SessionNativeApi sessionOpener = SessionNativeApi.INSTANCE;
    private static int stateB;
    private NativeSession nativeSession;

    static {
        int counter = stateA;
        stateB = (((counter | 0x16) << 1) - (counter ^ 0x16) - 1) % 128;
    }

    public CaptureSessionWrapper(NativeHandle handle, NativeKey key, byte[] firstData, byte[] secondData,
            byte[] thirdData, Byte flag, byte[] extraData, byte mode, Byte option)
            throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        // These casts require the concrete implementation types, so any other NativeHandle or
        // NativeKey implementation fails with ClassCastException before the checks or the native
        // call run.
        NativeHandleImpl handleImpl = (NativeHandleImpl) handle;
        NativeKeyImpl keyImpl = (NativeKeyImpl) key;
        Integer checkId = -1107976137;
        Integer checkBound = 1107976164;
        ArgumentGuard.check(new Object[]{new Object[]{new Object[]{handleImpl}}, checkId, checkBound,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        ArgumentGuard.check(new Object[]{new Object[]{new Object[]{keyImpl}}, checkId, checkBound,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        // A null option is replaced by zero before the native call, while flag is passed through
        // unchanged, null included.
        Byte optionValue = option == null ? Byte.valueOf((byte) 0) : option;
        PointerByReference pointerByReference = new PointerByReference();
        // Each array is sent with its own length, so none of firstData, secondData, thirdData or
        // extraData may be null. The native side writes the new session address into
        // pointerByReference as an out parameter.
        int status = sessionOpener.create(handleImpl.handlePointer(), keyImpl.keyPointer(), firstData,
                firstData.length, secondData, secondData.length, thirdData, thirdData.length, flag, extraData,
                extraData.length, mode, optionValue, pointerByReference);
        // The status code goes to StatusGuard. A WrappedCounterException from it is swallowed and
        // construction continues, while any other exception escapes the constructor.
        try {
            // Lets the compiler accept the catch below; the status check may throw this exception.
            if (false) {
                throw (WrappedCounterException) null;
            }
            ((Boolean) StatusGuard.check(new Object[]{Integer.valueOf(status)},
                    2082805243, -2082805243, status)).booleanValue();
        } catch (WrappedCounterException e) {
        }
        // This runs after the status check whether or not that check threw the swallowed
        // exception, so the wrapper keeps whatever address the native call left in the reference.
        this.nativeSession = new NativeSession(pointerByReference.getValue());
    }

    public Pointer getSession() {
        int counter = stateA;
        int low = counter & 0x1b;
        int mixed = -(-(counter ^ 0x1b | low));
        stateB = ((low ^ mixed) + ((low & mixed) << 1)) % 128;
        NativeSession session = this.nativeSession;
        int lowNibble = counter & 0xf;
        int mixedNibble = -(-(counter ^ 0xf | lowNibble));
        int next = ((lowNibble | mixedNibble) << 1) - (mixedNibble ^ lowNibble);
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return session;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The native memory is tied to this object's lifetime: it is released only from finalize, and
     * the class has no explicit close method.
     */
    class NativeSession extends Pointer {
        private static int stateC = 1;
        private static int stateD;

        NativeSession(Pointer pointer) {
            // Copies the raw native address out of the pointer that the create call returned.
            super(Pointer.nativeValue(pointer));
        }

        @Override
        public void finalize() {
            int counter = stateC;
            int low = counter & 0xf;
            int mixed = counter ^ 0xf | low;
            int next = (low & mixed) + (mixed | low);
            stateD = next % 128;
            int parity = next % 2;
            // If release throws, Pointer's finalize still runs, and the original failure is then
            // rethrown unchecked. If release succeeds, any error from super.finalize is ignored.
            try {
                ReleaseNativeApi.INSTANCE.release(this);
            } catch (Throwable t) {
                try {
                    super.finalize();
                } catch (Throwable ignored) {
                }
                throw sneakyThrow(t);
            }
            try {
                super.finalize();
                if (parity == 0) {
                    int current = stateD;
                    stateC = (((current | 0x3b) << 1) - (current ^ 0x3b)) % 128;
                }
            } catch (Throwable ignored) {
            }
            int last = -2 - ~(stateD + 46);
            stateC = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
        }
    }
}
