package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library loads when INSTANCE is first touched. JNA throws UnsatisfiedLinkError if
 * "idp-shared" cannot be found.
 */
interface IdpSharedLibrary extends Library {
    public static final IdpSharedLibrary INSTANCE = ((IdpSharedLibrary) Native.loadLibrary("idp-shared", IdpSharedLibrary.class));

    /**
     * JNA binds by method name, so this name must stay identical to the exported native symbol.
     */
    int _4EsQEyLGwVSEE8teEMMV1b(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
