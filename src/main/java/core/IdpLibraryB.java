/*
 * JNA binding for one five-argument int function in native library idp-shared, loaded into
 * INSTANCE.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpLibraryB extends Library
{
    IdpLibraryB INSTANCE = Native.loadLibrary("idp-shared", IdpLibraryB.class);

    int _beYsf2rmcjtSGLgnjNHtoLbsja63hSLM(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4);
}
