/*
 * Binds through JNA to the native "idp-shared" library, loaded when the interface initializes, and
 * exposes one four-argument native function returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary9 extends Library
{
    public static final IdpSharedLibrary9 INSTANCE = (IdpSharedLibrary9)Native.loadLibrary("idp-shared", (Class)IdpSharedLibrary9.class);
    
    int _3Jgfue26WunuLvAFbZWX25dGbeVtGv75S(final Object p0, final Object p1, final Object p2, final Object p3);
}
