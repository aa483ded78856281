/*
 * Binds a native library through JNA. INSTANCE is loaded when the interface is first used, and its
 * one method calls the native function of the same name with four arguments, returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBufferLibrary extends Library {
    /**
     * JNA loads the native "idp-shared" library when this interface is initialized. If the library
     * cannot be found, it throws UnsatisfiedLinkError.
     */
    public static final IdpSharedBufferLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedBufferLibrary.class);

    public int _F2Q8SjfKJL7nxcwYh1jpAKL9HaWpn43Kh(Object first, Object second, Object third, Object fourth);
}
