/*
 * Loading the nested Bindings class runs Native.register for idp-shared and binds its static
 * native method to it; nothing is loaded until that method is first used.
 */
package bridge;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Direct-mapped functions of the idp-shared library that NativeCallFrame calls.
 */
final class NativeFunctions {
    private NativeFunctions() {
    }

    static final class Bindings {
        static {
            Native.register("idp-shared");
        }

        private Bindings() {
        }

        static native int _5cpc72HoE2LqG3WWgBvfmSmzp88htT5Rz(Pointer result, Pointer data, Pointer intArg, Pointer flagArg);
    }
}
