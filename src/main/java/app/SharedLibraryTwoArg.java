/*
 * JNA binding to a two-argument int function in the native idp-shared library, loaded on first
 * use.
 */
package app;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface SharedLibraryTwoArg extends Library {
	SharedLibraryTwoArg INSTANCE = Native.loadLibrary("idp-shared", SharedLibraryTwoArg.class);

	int _Gss9mxWU1kt4wf15Waf4Bvqp2dEtwU8Ju(Object arg1, Object arg2);
}
