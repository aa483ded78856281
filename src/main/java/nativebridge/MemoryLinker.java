/*
 * handler loads idp-shared through JNA when the interface initializes; link forwards three native
 * pointers and returns the native int.
 */
package nativebridge;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Binding to the idp-shared library: links a handle to its value and cache memory.
 */
interface MemoryLinker extends Library {
    MemoryLinker handler = Native.loadLibrary("idp-shared", MemoryLinker.class);

    int link(Pointer handle, Pointer value, Pointer cache);
}
