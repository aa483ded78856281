/*
 * The outer class only hosts extraCallback. Native.register runs when that nested class is first
 * initialized, binding its native method to the library.
 */
package o;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Direct-mapped function of the idp-shared library that NativeBridge calls.
 */
final class onSessionEnd {
    private onSessionEnd() {
    }

    static final class extraCallback {
        static {
            Native.register("idp-shared");
        }

        private extraCallback() {
        }

        static native int _HQ38T9VjVMign41bXsnpZntNzmPfLPnde(Pointer intBlock, Pointer pointerBlock, Pointer dataBlock);
    }
}
