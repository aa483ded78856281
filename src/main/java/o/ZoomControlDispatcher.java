/*
 * Routes a call to one of six native open or load functions and wraps the pointer the native side
 * writes into a NativeHandle or NativeObject. The function is picked from a number computed from
 * the three int keys. Every path reads a name from args[0], and the two data paths also read a
 * byte array from args[1]. The native status code goes to ResultChecker.dispatch before the
 * wrapper is built. The two static counters are shared by all paths, which read one and write the
 * other modulo 128, so their values depend on the order and kind of earlier calls.
 */
package o;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.ptr.PointerByReference;

import util.error.idp.IdpCodeException;

public class ZoomControlDispatcher {
    /**
     * Starts at 0 and is rewritten, modulo 128, from passwordManagerState or from itself as the
     * paths run.
     */
    private static int passwordManagerAccess;
    /**
     * Starts at 1; it and passwordManagerAccess are each recomputed from the other.
     */
    private static int passwordManagerState = 1;

    // Picks one of six native lookups from an opaque combination of the three keys
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int x = ~third | notSecond;
        int y = second | first;
        int z = ~(third | y);
        // The selector chooses the target. 1 opens a handle with data, 2 loads a handle, 3 opens
        // an object with data, 4 opens an object by name and 5 opens a handle by name. Any other
        // value, including zero or a negative one, loads an object by name.
        int selector = first * 253 + second * 253 + (~(~first | notSecond) | ~x | z) * -252 + y * -252
                + (~(first | x) | z) * 252;
        // Stays 0 when no data array is given, so the native call is told the buffer holds no
        // bytes.
        int length = 0;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            return loadedObject(args);
                        }
                        return newHandle(args);
                    }
                    return newObject(args);
                }
                String name = (String) args[0];
                byte[] data = (byte[]) args[1];
                // JNA fills this reference with a native pointer during the open call; getValue()
                // later reads it back for the wrapper.
                PointerByReference reference = new PointerByReference();
                // A null array is passed on to the native call as is. The branch only changes
                // which counter update runs and leaves length at 0.
                if (data == null) {
                    int current = ZoomControlDispatcher.passwordManagerAccess;
                    int u = current & 0xb;
                    int v = -(-(current | 0xb));
                    int w = ((u & v) + (v | u)) % 128;
                    ZoomControlDispatcher.passwordManagerState = w;
                    int p = w & ~0x6d | ~w & 0x6d;
                    int q = -(-((w & 0x6d) << 1));
                    int r = (p & q) + (q | p);
                    ZoomControlDispatcher.passwordManagerAccess = r % 128;
                    int parity = r % 2;
                } else {
                    length = data.length;
                    int current = ZoomControlDispatcher.passwordManagerState;
                    int u = current & 0x59;
                    int v = current | 0x59;
                    ZoomControlDispatcher.passwordManagerAccess = (((u | v) << 1) - (v ^ u)) % 128;
                }
                Object[] statusArgs = new Object[1];
                // The native function gets the name, the bytes and their count, and returns an int
                // status while writing the new object's pointer into reference.
                int status = NativeAccess.library.openObjectWithData(reference, name, data, length);
                statusArgs[0] = status;
                ((Boolean) ResultChecker.dispatch(statusArgs, 1985328983, -1985328983, status)).booleanValue();
                // The Boolean from the status check is unboxed and dropped. Only an exception
                // thrown by the check can keep this wrapper from being built.
                NativeObject object = new NativeObject(reference.getValue());
                // Worked example: with passwordManagerState still at its initial 1, this sets
                // passwordManagerAccess to (1 + 57) % 128 = 58.
                ZoomControlDispatcher.passwordManagerAccess = (ZoomControlDispatcher.passwordManagerState + 57) % 128;
                return object;
            }
            return loadedHandle(args);
        }
        String name = (String) args[0];
        byte[] data = (byte[]) args[1];
        PointerByReference reference = new PointerByReference();
        if (data == null) {
            int current = ZoomControlDispatcher.passwordManagerAccess;
            int u = current & 0x25;
            int v = -(-(current ^ 0x25 | u));
            ZoomControlDispatcher.passwordManagerState = ((u & v) + (u | v)) % 128;
            int w = current & 0x2f;
            int p = ((current | 0x2f) & ~w) - ~-(-(w << 1)) - 1;
            ZoomControlDispatcher.passwordManagerState = p % 128;
            if (p % 2 == 0) {
                int quotient = 4 / 2;
            }
        } else {
            length = data.length;
            // Worked example: with passwordManagerState at 1, passwordManagerAccess becomes (1 +
            // 55) % 128 = 56.
            ZoomControlDispatcher.passwordManagerAccess = (ZoomControlDispatcher.passwordManagerState + 55) % 128;
        }
        Object[] statusArgs = new Object[1];
        int status = NativeAccess.library.openHandleWithData(reference, name, data, length);
        statusArgs[0] = status;
        ((Boolean) ResultChecker.dispatch(statusArgs, 1985328983, -1985328983, status)).booleanValue();
        NativeHandle handle = new NativeHandle(reference.getValue());
        int current = ZoomControlDispatcher.passwordManagerState;
        int u = current ^ 0x1f;
        int v = -(-((current & 0x1f) << 1));
        ZoomControlDispatcher.passwordManagerAccess = ((u & v) + (v | u)) % 128;
        return handle;
    }

    /**
     * Selector 5 opens a handle by name alone, with no data argument, then checks the status and
     * wraps the pointer.
     */
    private static Object newHandle(Object[] args) {
        Object[] statusArgs = new Object[1];
        String name = (String) args[0];
        PointerByReference reference = new PointerByReference();
        int status = NativeAccess.library.openHandle(reference, name);
        statusArgs[0] = status;
        ((Boolean) ResultChecker.dispatch(statusArgs, 1985328983, -1985328983, status)).booleanValue();
        NativeHandle handle = new NativeHandle(reference.getValue());
        int current = ZoomControlDispatcher.passwordManagerState;
        int u = current & 0x49;
        int v = ((current | 0x49) & ~u) - ~-(-(u << 1)) - 1;
        passwordManagerAccess = v % 128;
        if (v % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handle;
    }

    /**
     * Selector 4 works like newHandle but calls openObject and returns a NativeObject.
     */
    private static Object newObject(Object[] args) {
        Object[] statusArgs = new Object[1];
        String name = (String) args[0];
        PointerByReference reference = new PointerByReference();
        int status = NativeAccess.library.openObject(reference, name);
        statusArgs[0] = status;
        ((Boolean) ResultChecker.dispatch(statusArgs, 1985328983, -1985328983, status)).booleanValue();
        NativeObject object = new NativeObject(reference.getValue());
        int current = ZoomControlDispatcher.passwordManagerState;
        // The expression equals current + 0x49, since a ^ b plus twice a & b is a + b. Worked
        // example: current 1 gives 72 + 2 = 74.
        int v = (current ^ 0x49) + ((current & 0x49) << 1);
        passwordManagerAccess = v % 128;
        if (v % 2 != 0) {
            int quotient = 39 / 0;
        }
        return object;
    }

    /**
     * Selector 2: loads a handle by name. A failed status check stops the handle from being
     * built.
     */
    private static Object loadedHandle(Object[] args) {
        String name = (String) args[0];
        PointerByReference reference = new PointerByReference();
        int status = NativeAccess.library.loadHandle(reference, name);
        check: {
            try {
                // Each if (false) throw puts a checked exception type inside the try, because Java
                // lets a catch name a checked exception only if the try body can throw it.
                if (false) {
                    throw (PasswordManagerException) null;
                }
                if (false) {
                    throw (DeviceFingerprintException) null;
                }
                if (false) {
                    throw (IdpCodeException) null;
                }
                ((Boolean) ResultChecker.dispatch(new Object[]{Integer.valueOf(status)},
                        1985328983, -1985328983, status)).booleanValue();
            } catch (PasswordManagerException | DeviceFingerprintException | IdpCodeException e) {
                // If the check throws one of the three listed exceptions, it is passed on to the
                // caller and no handle is built.
                throw ZoomControlDispatcher.<RuntimeException>rethrow(e);
            }
            // Runs only when the check returned normally. Worked example: access 0 gives (0 ^
            // 0x69) + 0 = 105.
            int current = ZoomControlDispatcher.passwordManagerAccess;
            ZoomControlDispatcher.passwordManagerState = ((current ^ 0x69)
                    + ((current & 0x69) << 1)) % 128;
        }
        // reference.getValue() returns the pointer loadHandle left in reference.
        NativeHandle handle = new NativeHandle(reference.getValue());
        int current = ZoomControlDispatcher.passwordManagerState;
        int v = ((current ^ 0x35 | current & 0x35) << 1)
                - (current & ~0x35 | ~current & 0x35);
        ZoomControlDispatcher.passwordManagerAccess = v % 128;
        if (v % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handle;
    }

    /**
     * Any selector outside 1 to 5 lands here: it loads an object by name, checks the status and
     * wraps the pointer.
     */
    private static Object loadedObject(Object[] args) {
        String name = (String) args[0];
        PointerByReference reference = new PointerByReference();
        int status = NativeAccess.library.loadObject(reference, name);
        check: {
            try {
                if (false) {
                    throw (PasswordManagerException) null;
                }
                if (false) {
                    throw (DeviceFingerprintException) null;
                }
                if (false) {
                    throw (IdpCodeException) null;
                }
                ((Boolean) ResultChecker.dispatch(new Object[]{Integer.valueOf(status)},
                        1985328983, -1985328983, status)).booleanValue();
            } catch (PasswordManagerException | DeviceFingerprintException | IdpCodeException e) {
                // A check exception is passed on to the caller and no object is returned.
                throw ZoomControlDispatcher.<RuntimeException>rethrow(e);
            }
            int current = ZoomControlDispatcher.passwordManagerState;
            int u = current & 0x33;
            ZoomControlDispatcher.passwordManagerAccess = (((current ^ 0x33 | u) << 1)
                    - ((current | 0x33) & ~u)) % 128;
        }
        // Reached only after the check returned, as a thrown exception leaves the method through
        // rethrow.
        NativeObject object = new NativeObject(reference.getValue());
        int current = ZoomControlDispatcher.passwordManagerAccess;
        ZoomControlDispatcher.passwordManagerState = ((current & ~0x61 | ~current & 0x61)
                + ((current & 0x61) << 1)) % 128;
        return object;
    }

    /**
     * Throws t unchanged. The cast to T is unchecked and erased, so a checked exception leaves
     * without being declared. Callers write throw rethrow(e) so the block visibly ends, as the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
