package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedSecondary extends Library {
    IdpSharedSecondary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedSecondary.class);

    // Bound by name to the native symbol in idp-shared.
    int _KtGpiBpRci4fZtkfPrcrAGsRsyKa3D5GWPpFGh41bM39oG8BvuiVh6(Object first, Object second, Object third);
}
