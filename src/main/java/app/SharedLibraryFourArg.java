/*
 * JNA binding to a four-argument int function in the native idp-shared library, loaded once on
 * first use.
 */
package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryFourArg extends Library {
	SharedLibraryFourArg INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryFourArg.class);

	int _KQXQD6aDkZpT6vU1b4oc9LkqTMbgYSruH(Object arg1, Object arg2, Object arg3, Object arg4);
}
