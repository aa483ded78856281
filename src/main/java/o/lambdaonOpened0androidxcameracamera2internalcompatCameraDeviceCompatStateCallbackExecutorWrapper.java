/*
 * Native.loadLibrary creates the constant when the interface is first initialized, so a load
 * failure surfaces at first use. All callers share that one proxy, and linkPointers returns the
 * native int unchanged.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * JNA binding to the native "idp-shared" library under the names that CameraDeviceCompatBaseImpl
 * calls; loading it throws UnsatisfiedLinkError where the library is not installed.
 */
interface lambdaonOpened0androidxcameracamera2internalcompatCameraDeviceCompatStateCallbackExecutorWrapper extends Library {
    lambdaonOpened0androidxcameracamera2internalcompatCameraDeviceCompatStateCallbackExecutorWrapper extraCallbackWithResult =
            Native.loadLibrary("idp-shared", lambdaonOpened0androidxcameracamera2internalcompatCameraDeviceCompatStateCallbackExecutorWrapper.class);

    int linkPointers(Object first, Object second, Object third);
}
