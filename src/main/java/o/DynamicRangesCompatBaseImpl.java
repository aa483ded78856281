/*
 * Binds a four-argument entry point of the native library idp-shared through JNA, which loads the
 * library when the interface initializes.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface DynamicRangesCompatBaseImpl extends Library {
    DynamicRangesCompatBaseImpl library = Native.loadLibrary("idp-shared", DynamicRangesCompatBaseImpl.class);

    int _NfP6z1DeA5cubBAidiF4FjmbLBogpJYHQ(Object first, Object second, Object third, Object fourth);
}
