/*
 * Binds one function of the idp-shared native library through JNA, loading it at class
 * initialisation.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary4 extends Library {
	IdpSharedLibrary4 INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary4.class);
	int _EzJNCd7C4zte2tJhkNV1iUotaPmyebF7b(Object event, Object bundle);
}
