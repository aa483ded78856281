/*
 * JNA binding for one three-argument int function in native library idp-shared, loaded into
 * INSTANCE.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpLibraryE extends Library
{
    IdpLibraryE INSTANCE = Native.loadLibrary("idp-shared", IdpLibraryE.class);

    int _2JVUiEpN6WLDeCuTpcvVD9(final Object p0, final Object p1, final Object p2);
}
