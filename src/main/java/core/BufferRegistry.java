/*
 * JNA interface whose shared field loads the native library when the interface is initialised;
 * bindBuffers passes three pointers through and returns an int.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Binding to the idp-shared library: binds a state buffer to its handle and data buffers.
 */
interface BufferRegistry extends Library {
    BufferRegistry shared = Native.loadLibrary("idp-shared", BufferRegistry.class);

    int bindBuffers(Pointer state, Pointer handle, Pointer buffer);
}
