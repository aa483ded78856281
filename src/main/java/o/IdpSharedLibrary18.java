/*
 * Binds through JNA to the native library idp-shared, loaded when the interface is first
 * initialized, and exposes one seven-argument native call that returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary18 extends Library {
    public static final IdpSharedLibrary18 INSTANCE = ((IdpSharedLibrary18) Native.loadLibrary("idp-shared", IdpSharedLibrary18.class));

    int _4EsQEyLGwVSEE8teEMMV1b(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
