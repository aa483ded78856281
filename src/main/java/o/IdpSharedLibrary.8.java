package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
    /**
     * The library is loaded when the interface is first initialised; a missing library fails at
     * that point.
     */
    IdpSharedLibrary INSTANCE = ((IdpSharedLibrary) Native.loadLibrary("idp-shared", IdpSharedLibrary.class));

    // Bound by name to the exported symbol of the native library.
    int _HQ38T9VjVMign41bXsnpZntNzmPfLPnde(Object first, Object second, Object third);
}
