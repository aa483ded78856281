/*
 * JNA binding to the same idp-shared native library. It exposes one native function that takes
 * three objects and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedDeferrableLibrary extends Library
{
    IdpSharedDeferrableLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedDeferrableLibrary.class);

    int _MvnZQKeVq7x1EMJfGqybbGg74szSJ7ohf(Object obj, Object object, Object object2);
}
