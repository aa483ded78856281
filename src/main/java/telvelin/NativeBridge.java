/*
 * Two holder classes each register the native library idp-shared with JNA when first used.
 * Registration binds their static native methods directly to the library's exports of the same
 * names. The arguments are raw pointers, and the int results come back unchanged.
 */
package telvelin;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Direct-mapped functions of the idp-shared library that NativeMemoryWrapper and NativeHandle call.
 */
final class NativeBridge {
    private NativeBridge() {
    }

    static final class Exports {
        static {
            // Runs at class initialization, so the library loads on the first call; if it cannot
            // load, that first use throws.
            Native.register("idp-shared");
        }

        private Exports() {
        }

        static native int _3Jgfue26Wunnn7vWcJ6dVhHDqM9UWS3kP(Pointer result, Pointer bytes, Pointer ints);
    }

    static final class Linker {
        static {
            Native.register("idp-shared");
        }

        private Linker() {
        }

        static native int link(Pointer block, Pointer target);
    }
}
