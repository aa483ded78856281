package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {

    /**
     * Loaded when the interface initializes; a missing native library fails at first use of this
     * interface.
     */
    IdpSharedLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

    /**
     * The three arguments are passed to the native library as given.
     */
    int _AUFaEesvDbATxSEtUHF3g399Wh9LWPnys(Object cWritten, Object sWritten, Object cRead);
}
