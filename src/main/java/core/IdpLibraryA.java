/*
 * JNA binding for one three-argument int function in native library idp-shared, loaded into
 * INSTANCE.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpLibraryA extends Library
{
    IdpLibraryA INSTANCE = Native.loadLibrary("idp-shared", IdpLibraryA.class);

    int _3Jgfue26WunuLvAFbZWX25hZ5wfbTDUtk(final Object p0, final Object p1, final Object p2);
}
