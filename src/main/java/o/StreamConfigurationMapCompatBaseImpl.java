/*
 * Passes the constructor and provision arguments to
 * createSessionConfigurationCompat.ICustomTabsCallback, each wrapped with two fixed integer keys
 * and the current time, before storing or using them. provision then clears streamConfiguration,
 * hands aRegistrationId to the object from context.onActivityResized() and gives the string to
 * aRegistrationId. The static flowCounter and flowState fields are rewritten on each call by sums
 * taken modulo 128, and Holder keeps its own pair of such counters. values turns an int into a
 * one-byte array through dispatch.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.util.Map;

import util.error.idp.IdpCodeException;

public class StreamConfigurationMapCompatBaseImpl {
    /**
     * Static, so all instances share this pair. provision writes flowCounter and dispatch writes
     * flowState, and each write is a non-negative sum kept in 0..127 by % 128.
     */
    private static int flowCounter = 1;
    private static int flowState;
    protected toCameraCaptureSession streamConfiguration;
    public ZoomControlExternalSyntheticLambda1 aRegistrationId;
    public CameraAccessExceptionCompat context;

    /**
     * Its static flowCounter and flowState hide the outer class's fields, so these getters read
     * and write only Holder's own pair.
     */
    public class Holder {
        private static int flowCounter = 1;
        private static int flowState;
        private Map<String, String> details;
        private PlaybackStateCompat state;
        private IdpException exception;

        public Holder(IdpException idpException, PlaybackStateCompat playbackStateCompat, Map<String, String> map) {
            this.exception = idpException;
            this.state = playbackStateCompat;
            this.details = map;
        }

        /**
         * The bit arithmetic reduces to flowCounter + 0x59. From the initial counter of 1 that is
         * 90, which is even, so the stored exception is returned; an odd sum throws
         * NullPointerException instead.
         */
        public IdpException getException() {
            int counter = flowCounter;
            int i = counter & 0x59;
            int i1 = counter ^ 0x59 | i;
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this.exception;
        }

        /**
         * The first check uses flowCounter + 0x63 and the second uses flowState + 0x17. From the
         * initial 1 they give 100 (even, so it passes) and 123 (odd, so it passes), leaving
         * flowState at 100 and flowCounter at 123.
         */
        public PlaybackStateCompat getState() {
            int counter = flowCounter;
            int i = counter & 0x63;
            int i1 = i + (counter ^ 0x63 | i);
            int i2 = i1 % 128;
            flowState = i2;
            if (i1 % 2 != 0) {
                throw null;
            }
            PlaybackStateCompat playbackStateCompat = this.state;
            int i3 = (i2 ^ 0x17 | i2 & 0x17) << 1;
            int i4 = -(i2 & ~0x17 | ~i2 & 0x17);
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return playbackStateCompat;
        }

        /**
         * Throws unless flowCounter + 0x2d is even, as 46 is for a counter of 1. Afterwards it
         * sets flowState to flowCounter + 0x69 modulo 128 and leaves flowCounter as it was.
         */
        public Map<String, String> getMap() {
            int counter = flowCounter;
            int i = ((counter | 0x2d) << 1) - (counter ^ 0x2d);
            flowState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Map<String, String> map = this.details;
            int i1 = counter & 0x69;
            flowState = (((counter ^ 0x69 | i1) << 1) - ((counter | 0x69) & ~i1)) % 128;
            return map;
        }
    }

    public StreamConfigurationMapCompatBaseImpl(CameraAccessExceptionCompat cameraAccessExceptionCompat, ZoomControlExternalSyntheticLambda1 zoomControlExternalSyntheticLambda1) {
        // Hands the arguments to the native dispatcher before storing them
        Object[] args = new Object[4];
        // The arguments sit two arrays deep in slot 0. The int cast of the milliseconds keeps only
        // their low 32 bits, so the time value can be negative.
        args[0] = new Object[]{new Object[]{cameraAccessExceptionCompat, zoomControlExternalSyntheticLambda1}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
        this.context = cameraAccessExceptionCompat;
        this.aRegistrationId = zoomControlExternalSyntheticLambda1;
    }

    public void provision(String str, int i) throws IdpNetworkException, IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpProvisioningException, IdpCodeException {
        int state = StreamConfigurationMapCompatBaseImpl.flowState;
        int i1 = state & 0x43;
        int i2 = state | 0x43;
        // flowCounter becomes flowState + 0x43 modulo 128; the xor plus the shifted and is simply
        // an addition.
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{str}};
        int time = (int) System.currentTimeMillis();
        Integer key = -1107976137;
        Integer key1 = 1107976164;
        args[1] = key;
        args[2] = key1;
        args[3] = time;
        createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
        // The int parameter reaches only this second call, which uses the same keys and a fresh
        // timestamp.
        createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{Integer.valueOf(i)}}, key, key1, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        this.streamConfiguration = null;
        // context must be non-null here. aRegistrationId is registered with the context's object
        // before it receives the string.
        this.context.onActivityResized().ICustomTabsCallback(this.aRegistrationId);
        this.aRegistrationId.onActivityResized(str);
        int state1 = StreamConfigurationMapCompatBaseImpl.flowState;
        int i4 = (state1 ^ 0x43 | state1 & 0x43) << 1;
        int i5 = -(state1 & ~0x43 | ~state1 & 0x43);
        flowCounter = ((i4 & i5) + (i5 | i4)) % 128;
    }

    /**
     * Only args[0] is read, and it is narrowed to a byte, so both branches return the same array:
     * 300 gives {44} and -1 gives {-1}.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int intValue = ((Number) args[0]).intValue();
        int step = flowCounter + 89;
        flowState = step % 128;
        byte[] bytes = new byte[1];
        byte b = (byte) intValue;
        if (step % 2 != 0) {
            bytes[0] = b;
            return bytes;
        }
        bytes[0] = b;
        return bytes;
    }

    public static byte[] values(int i) {
        return (byte[]) dispatch(new Object[]{Integer.valueOf(i)}, 2077908303, -2077908303, i);
    }
}
