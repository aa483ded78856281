/*
 * Loads the native library "idp-shared" through JNA when the interface is first initialised. It
 * exposes one seven-argument native function that returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary10 extends Library {
    IdpSharedLibrary10 INSTANCE = (IdpSharedLibrary10) Native.loadLibrary("idp-shared", IdpSharedLibrary10.class);

    int _H6NMsHCECAAZHD38Sk7BCoPnGQ5kzWnstkGuBAGZdRat(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
