/*
 * JNA loads the idp-shared library once, when this interface is first initialised; each method
 * then calls the native function of the same name.
 */
package core;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * Binding to the idp-shared library's name storage: the stored names as one buffer with a table
 * of lengths, and the lookup of one name.
 */
interface StorageBridge extends Library {
    StorageBridge instance = Native.loadLibrary("idp-shared", StorageBridge.class);

    int fetchNames(byte[] buffer, int[] totalLength, int[] lengths, int[] count);

    boolean lookupName(String name);
}
