package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedTertiary extends Library {
    IdpSharedTertiary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedTertiary.class);

    // Bound by name to the native symbol in idp-shared.
    int _SaaYqhc2kv9QJiPtz4d6ynFhquE3VCdYYJFDbTZ69zE(Object first, Object second, Object third);
}
