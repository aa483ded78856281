/*
 * Serves as a native result callback through JNA: it copies the request bytes and any extra info
 * out of native memory, builds a request object chosen by mode, runs it and writes the result into
 * the caller's response buffer. The response length slot is used both ways, holding the buffer
 * capacity on entry and the result length on exit. Two static counters, state and savedState, are
 * updated throughout the call; each update adds a constant and keeps the value in 0 to 127.
 * Whenever a result exists, it is passed to Dispatcher.dispatch before the method returns or
 * rethrows.
 */
package o;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.sun.jna.Pointer;

public class PointerCallback implements NativeCallbacks.Bindings.ResultCallback {

    /**
     * Shared by all instances and calls, with no synchronization; starts at 1.
     */
    private static int state = 1;
    private static int savedState = 0;

    public PointerCallback() {
    }

    // Returns 0 on success, -102 when the response length is 0 or too small and -133 on a device fingerprint error.
    @Override
    public int callback(Pointer requestBufferPointer, int requestBufferLength, Pointer extraInfoPointer, int extraInfoLength, Pointer responseBufferPointer, Pointer responseBufferLengthPointer, int mode, int authType) {
        int state1 = state;
        int masked = state1 & 111;
        int combined = (state1 ^ 111) | masked;
        // The bit expression equals state1 + 111, so from the starting state of 1 this stores 112.
        savedState = ((masked & combined) + (masked | combined)) % 128;
        byte[] extraInfoData = null;
        byte[] requestData = requestBufferPointer.getByteArray(0, requestBufferLength);
        if (extraInfoPointer != null) {
            int state12 = state;
            int i = ((state12 & 9) + (state12 | 9)) % 128;
            savedState = i;
            // Extra info stays null unless the pointer is non-null and the length is positive.
            if (extraInfoLength > 0) {
                int masked2 = i & 23;
                int doubled = ((i ^ 23) | masked2) << 1;
                int negated = -(~masked2 & (i | 23));
                // Reduces to savedState + 23 modulo 128, the same add-a-constant pattern used by
                // every counter update here.
                state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                extraInfoData = extraInfoPointer.getByteArray(0, extraInfoLength);
                savedState = (state + 115) % 128;
            }
        }
        boolean authFlag;
        // Any authType other than 1, including 0 or negative values, sets the flag passed to the
        // request constructor.
        if (authType != 1) {
            int state13 = state;
            savedState = ((state13 & 53) + (53 | state13)) % 128;
            authFlag = true;
        } else {
            int saved = savedState;
            int masked3 = saved & 57;
            int combined3 = -(-((saved ^ 57) | masked3));
            int i2 = ((masked3 | combined3) << 1) - (combined3 ^ masked3);
            state = i2 % 128;
            if (i2 % 2 == 0) {
                int unused = 5 / 4;
            }
            authFlag = false;
        }
        byte[] result = null;
        int capacity;
        try {
            RequestOperation instance;
            int i4;
            // Mode 1 selects ModeOneRequest; every other mode value falls back to
            // DefaultModeRequest.
            if (mode == 1) {
                instance = new ModeOneRequest(extraInfoData, requestData, authFlag);
                int saved = savedState;
                int combined4 = saved | 33;
                i4 = (combined4 << 1) - (~(saved & 33) & combined4);
            } else {
                instance = new DefaultModeRequest(extraInfoData, requestData, authFlag);
                int saved = savedState;
                int doubled = ((saved ^ 1) | (saved & 1)) << 1;
                int negated = -((saved & ~1) | (~saved & 1));
                i4 = (doubled ^ negated) + ((negated & doubled) << 1);
            }
            state = i4 % 128;
            result = instance.process();
            // Capacity must be read before the length slot is overwritten, since both use the same
            // native int.
            capacity = responseBufferLengthPointer.getInt(0);
            responseBufferLengthPointer.setInt(0, result.length);
            // With a capacity of 0, or one smaller than the result, nothing is copied, so the caller
            // learns the needed size from the length slot and gets -102 below.
            if (capacity != 0 && capacity < result.length) {
                capacity = 0;
            }
            if (capacity != 0) {
                // Writes the whole result at offset 0; the check above guarantees capacity is at
                // least result.length.
                responseBufferPointer.write(0, result, 0, result.length);
            }
        } catch (DeviceFingerprintException ex) {
            // Result is non-null here only if the exception came after process returned, so this
            // dispatch covers that case.
            if (result != null) {
                // Passes the result wrapped in a nested array, with fixed int arguments and the
                // current time in milliseconds truncated to an int.
                Dispatcher.dispatch(new Object[]{new Object[]{result}, -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1791067136);
                int saved = savedState;
                state = (((saved | 43) << 1) - (saved ^ 43)) % 128;
            }
            int i6 = savedState + 121;
            state = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return -133;
        } catch (Throwable ex) {
            if (result != null) {
                Dispatcher.dispatch(new Object[]{new Object[]{result}, -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1791067136);
                int saved = savedState;
                int i7 = (saved & 21) - ~(saved | 21) - 1;
                state = i7 % 128;
                int unused = i7 % 2;
            }
            // Other throwables propagate unchanged; writing throw before sneakyThrow lets the
            // compiler treat this branch as ending the method.
            throw sneakyThrow(ex);
        }
        // Example: a capacity of 16 and a 32-byte result leave 32 in the length slot and return
        // -102.
        if (capacity == 0) {
            int saved = savedState;
            int doubled = (saved | 65) << 1;
            int negated = -((saved & ~65) | (~saved & 65));
            int i9 = ((doubled & negated) + (negated | doubled)) % 128;
            state = i9;
            if (result != null) {
                savedState = ((i9 ^ 47) + ((i9 & 47) << 1)) % 128;
                Dispatcher.dispatch(new Object[]{new Object[]{result}, -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1791067136);
                int saved1 = savedState;
                int i11 = ((saved1 | 5) << 1) - (saved1 ^ 5);
                state = i11 % 128;
                if (i11 % 2 == 0) {
                    int unused = 2 / 4;
                }
            }
            int saved2 = savedState;
            int low = saved2 & 3;
            state = ((((saved2 | 3) & ~low) - ~(low << 1)) - 1) % 128;
            return -102;
        }
        // On success the result is dispatched before returning 0, as on the error paths.
        if (result != null) {
            int saved = savedState;
            int masked5 = saved & 125;
            int i8 = masked5 - ~-(-((saved ^ 125) | masked5)) - 1;
            state = i8 % 128;
            if (i8 % 2 == 0) {
                Dispatcher.dispatch(new Object[]{new Object[]{result}, -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1791067136);
                throw null;
            }
            Dispatcher.dispatch(new Object[]{new Object[]{result}, -1791067136, 1791067151, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1791067136);
            savedState = (state + 47) % 128;
        }
        int state2 = state;
        savedState = ((state2 & 3) + (state2 | 3)) % 128;
        return 0;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
