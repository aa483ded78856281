/*
 * Drives a repeating autofocus cycle on a camera. The constructor decides once whether focusing is
 * used at all (settings allow it and the current focus mode is "auto" or "macro"), then calls
 * start. autoFocus asks the camera to focus; the camera callback posts back to the handler, clears
 * focusing and queues a focus message 2 seconds later, which handlerCallback turns into another
 * autoFocus. stop breaks the loop by setting stopped, dropping queued messages and cancelling
 * camera focus. The Handler is built without a Looper argument, so the constructor must run on a
 * thread that has one.
 */
package o;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import com.journeyapps.barcodescanner.camera.CameraSettings;

/**
 * Manages autofocus control for the camera.
 */
public final class AutoFocusManager {

	private static final String TAG;
	private static final Collection<String> FOCUS_MODES;

	private final Camera camera;
	private boolean stopped;
	private boolean focusing;
	private final boolean useAutoFocus;
	private Handler handler;
	private int focusMessage;

	public AutoFocusManager(@NonNull Camera camera,
			  @NonNull CameraSettings cameraFocusConfig) {
		this.focusMessage = 1;
		// Handles only focusMessage and returns false for anything else. Both callbacks are
		// assigned before the Handler is built because it takes handlerCallback.
		this.handlerCallback = message -> {
			if (message.what == focusMessage) {
				autoFocus();
				return true;
			}

			return false;
		};
		// The success flag is ignored, so focusing repeats whether or not the last attempt locked.
		// Posting keeps the state change and rescheduling on the handler's thread.
		this.autoFocusCallback = (success, cameraRef) -> handler.post(() -> {
			focusing = false;
			scheduleAutoFocus();
		});
		handler = new Handler(handlerCallback);

		this.camera = camera;
		String currentFocusMode = camera.getParameters().getFocusMode();
		// For example, with autofocus enabled but the mode "continuous-picture", this is false and
		// autoFocus never calls the camera.
		boolean modeImplemented = cameraFocusConfig.isAutoFocusEnabled() && FOCUS_MODES.contains(currentFocusMode);
		useAutoFocus = modeImplemented;
		Log.i(TAG, "Current focus mode '" + currentFocusMode + "'; use auto focus? " + modeImplemented);
		start();
	}

	private void scheduleAutoFocus() {
		synchronized (this) {
			// The hasMessages check keeps at most one focus message queued. The stopped check
			// stops rescheduling after stop.
			if (!stopped && !handler.hasMessages(focusMessage)) {
				handler.sendMessageDelayed(handler.obtainMessage(focusMessage), 2_000L);
			}
		}
	}

	public void start() {
		stopped = false;
		autoFocus();
	}

	private void autoFocus() {
		// focusing blocks a second request while one is in flight. It is set only after the call
		// returns, so a throwing call leaves it false, and a retry follows in 2 seconds.
		if (useAutoFocus && !stopped && !focusing) {
			try {
				camera.autoFocus(autoFocusCallback);
				focusing = true;
			} catch (RuntimeException re) {
				Log.w(TAG, "Unexpected exception while focusing", re);
				scheduleAutoFocus();
			}
		}
	}

	private void cancelPending() {
		handler.removeMessages(focusMessage);
	}

	public void stop() {
		// stopped is set first so that a focus callback arriving afterwards does not reschedule.
		stopped = true;
		focusing = false;
		cancelPending();
		if (useAutoFocus) {
			try {
				camera.cancelAutoFocus();
			} catch (RuntimeException re) {
				Log.w(TAG, "Unexpected exception while cancelling focusing", re);
			}
		}
	}

	private final Handler.Callback handlerCallback;
	private final Camera.AutoFocusCallback autoFocusCallback;

	static {
		TAG = "AutoFocusManager";
		FOCUS_MODES = new ArrayList<>(2);
		FOCUS_MODES.add("auto");
		FOCUS_MODES.add("macro");
	}
}
