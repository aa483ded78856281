/*
 * Binds a native shared library through JNA when the interface loads, and exposes one native
 * function that takes four objects and returns an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface YuvImageOnePixelShiftQuirk extends Library {
    YuvImageOnePixelShiftQuirk instance = Native.loadLibrary("idp-shared", YuvImageOnePixelShiftQuirk.class);

    int _Pvqh2WuDrZ4AR2Cehsv47oiUgAmeDJGPU(Object obj, Object obj2, Object obj3, Object obj4);
}
