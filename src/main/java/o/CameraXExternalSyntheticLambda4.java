/*
 * Binds one single-argument native function from library idp-shared via JNA through INSTANCE,
 * returning int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface CameraXExternalSyntheticLambda4 extends Library {
    public static final CameraXExternalSyntheticLambda4 INSTANCE = Native.loadLibrary("idp-shared", CameraXExternalSyntheticLambda4.class);

    int _HZUYY9za4x3RG2x4RnGahuAcoGz1WQ2zsmDwkZQpLxo2(Object obj);
}
