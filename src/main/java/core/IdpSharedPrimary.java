package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedPrimary extends Library {
    IdpSharedPrimary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedPrimary.class);

    // Bound by name to the native symbol in idp-shared.
    int _GJ5BSbK7wmyNetuDqN6kYk(Object first, Object second, Object third);
}
