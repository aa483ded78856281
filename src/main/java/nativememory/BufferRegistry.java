/*
 * instance loads idp-shared through JNA when the interface initializes; register forwards one
 * native pointer and returns the native int.
 */
package nativememory;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Binding to the idp-shared library: hands it the result buffer of a NativePointerHolder.
 */
interface BufferRegistry extends Library {
    BufferRegistry instance = Native.loadLibrary("idp-shared", BufferRegistry.class);

    int register(Pointer buffer);
}
