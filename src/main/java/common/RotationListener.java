package common;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

/**
 * Manages listening to changes in device orientation.
 * Calls back {@link RotationCallback} when the display rotation changes.
 */

public class RotationListener {
    private RotationCallback callback;
    private WindowManager windowManager;
    private OrientationEventListener listener;
    private int lastRotation;

    public void start(Context context, RotationCallback callback) {
        // stop possible previous listening
        stop();
        Context appContext = context.getApplicationContext();

        this.callback = callback;
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        listener = new OrientationEventListener(appContext, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotationDegrees) {
                // Copy class attributes to prevent null when stop method is called
                WindowManager windowManager = RotationListener.this.windowManager;
                RotationCallback callback = RotationListener.this.callback;
                if(RotationListener.this.windowManager == null || callback == null) {
                    return;
                }
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if(rotation != lastRotation) {
                    lastRotation = rotation;
                    callback.onRotationChanged(rotation);
                }
            }
        };
        listener.enable();

        // Compute the first rotation
        lastRotation = windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * Stops listening and releases the callback.
     */
    public void stop() {
        if (listener != null) {
            listener.disable();
        }
        listener = null;
        windowManager = null;
        callback = null;
    }
}
