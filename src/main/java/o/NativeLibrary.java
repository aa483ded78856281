/*
 * JNA binding whose static INSTANCE loads the native library when the interface initializes.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeLibrary
extends Library {
    public static final NativeLibrary INSTANCE = Native.loadLibrary("idp-shared", NativeLibrary.class);

    public int _P3T1ac2iBZvCwCbYPVsp2s(Object argument);
}
