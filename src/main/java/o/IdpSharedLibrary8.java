package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary8 extends Library {
    /**
     * The library is loaded when the interface is first initialised; a missing library fails at
     * that point.
     */
    IdpSharedLibrary8 INSTANCE = ((IdpSharedLibrary8) Native.loadLibrary("idp-shared", IdpSharedLibrary8.class));

    // Bound by name to the exported symbol of the native library.
    int _HQ38T9VjVMign41bXsnpZntNzmPfLPnde(Object first, Object second, Object third);
}
