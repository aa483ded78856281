/*
 * Loading NativeLinker registers the idp-shared library with JNA once and binds link; a load
 * failure surfaces on NativeLinker's first use.
 */
package o;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Direct-mapped function of the idp-shared library that NativeMemoryBridge calls.
 */
final class AutoFlashAEModeDisabler {
    private AutoFlashAEModeDisabler() {
    }

    static final class NativeLinker {
        static {
            Native.register("idp-shared");
        }

        private NativeLinker() {
        }

        static native int link(Pointer block, Pointer target);
    }
}
