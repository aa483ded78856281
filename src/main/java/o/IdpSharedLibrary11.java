/*
 * Binds through JNA to the native library idp-shared, loaded once when the interface is
 * initialised, and exposes one seven-argument native function returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary11 extends Library {
    public static final IdpSharedLibrary11 INSTANCE = (IdpSharedLibrary11) Native.loadLibrary("idp-shared", IdpSharedLibrary11.class);

    int _5cpc72HoE2LfB9i83WtnxvyM9mRFESAHT(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
