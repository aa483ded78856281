/*
 * JNA binding for one three-argument int function in native library idp-shared, loaded into
 * INSTANCE.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpLibraryC extends Library
{
    IdpLibraryC INSTANCE = Native.loadLibrary("idp-shared", IdpLibraryC.class);

    int _3PhRVUSvQamu2P4UesC5HrihNszNFXKoH(final Object p0, final Object p1, final Object p2);
}
