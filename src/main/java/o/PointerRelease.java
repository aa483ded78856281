/*
 * Frees native memory through JNA. setPointer must run before execute, which passes the pointer's
 * raw address to Native.free and then drops the reference so the freed address is not kept.
 */
package o;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Releases a native pointer, as PointerHandler.dispose uses it: execute frees the native memory
 * that the pointer set last points at.
 */
public class PointerRelease {
    private Pointer pointer;

    public void setPointer(Pointer pointer) {
        this.pointer = pointer;
    }

    public void execute() throws IOException {
        Native.free(Pointer.nativeValue(this.pointer));
        this.pointer = null;
    }
}
