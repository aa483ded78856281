/*
 * instance loads idp-shared through JNA when the interface initializes; link forwards two native
 * pointers and returns the native int.
 */
package nativecall;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Binding to the idp-shared library: links an interface buffer to its default buffer.
 */
interface BufferLinker extends Library {
    BufferLinker instance = Native.loadLibrary("idp-shared", BufferLinker.class);

    int link(Pointer buffer, Pointer target);
}
