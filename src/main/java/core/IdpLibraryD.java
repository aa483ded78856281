/*
 * JNA binding for one two-argument int function in native library idp-shared, loaded into
 * INSTANCE.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpLibraryD extends Library
{
    IdpLibraryD INSTANCE = Native.loadLibrary("idp-shared", IdpLibraryD.class);

    int _6dtEUkUM1WPMyciGXn8zgDr9r4df2K8siRogJfJrG6yc(final Object p0, final Object p1);
}
