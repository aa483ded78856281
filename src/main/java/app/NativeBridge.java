/*
 * JNA binding to the native idp-shared library, which loads when INSTANCE is first initialized.
 */
package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBridge extends Library {
    NativeBridge INSTANCE = Native.loadLibrary("idp-shared", NativeBridge.class);

    int _3PhRVUSvQamr8u3sSMggYjDUL4cjM7gBS(Object first, Object second, Object third, Object fourth, Object fifth);
}
