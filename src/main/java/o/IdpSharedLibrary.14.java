package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * JNA binding to the native "idp-shared" library, loaded once when the interface is first used.
 */
interface IdpSharedLibrary extends Library {

    public static final IdpSharedLibrary INSTANCE = (IdpSharedLibrary) Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

    int _C5FdwPQRMrtKfKFPjrXqVB(Object obj, Object obj2);
}
