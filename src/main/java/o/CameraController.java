package o;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.camera.CameraSettings;

/**
 * This class is used to open and control the camera on a background executor. Methods should be
 * called from the main thread.
 *
 * Results and errors are sent to the provided handler.
 */
public class CameraController {

  /**
   * The tag string differs from the class name; log filters must use this value.
   */
  private static final String TAG = "CameraInstance";

  private CameraProxy cameraProxy;
  private CameraExecutor executor;
  private boolean isOpen = false;
  private boolean isClosed = true;
  private Handler resultHandler;
  private StateListener stateListener;
  private CameraPreviewCallback previewCallback;
  private CameraSettings cameraSettings = new CameraSettings();
  private Handler handler;

  /**
   * Each task below runs on the executor thread, in the order it was submitted. Failures are
   * logged and reported through notifyError; none are rethrown.
   */
  private Runnable openCameraTask = new Runnable() {
    @Override
    public void run() {
      try {
        Log.d(TAG, "Opening camera");
        cameraProxy.open();
      } catch (Exception e) {
        notifyError(e);
        Log.e(TAG, "Failed to open camera", e);
      }
    }
  };

  private Runnable configureCameraTask = new Runnable() {
    @Override
    public void run() {
      try {
        Log.d(TAG, "Configuring camera");
        cameraProxy.configure();
        // The message carries the parameters read right after configure(), on the same thread.
        if (resultHandler != null) {
          resultHandler.obtainMessage(R.id.zxing_prewiew_size_ready, getParameters())
              .sendToTarget();
        }
      } catch (Exception e) {
        notifyError(e);
        Log.e(TAG, "Failed to configure camera", e);
      }
    }
  };

  private Runnable startPreviewTask = new Runnable() {
    @Override
    public void run() {
      try {
        Log.d(TAG, "Starting preview");
        // The callback is read when this task runs, so the one set most recently before then is
        // used.
        cameraProxy.setPreviewCallback(previewCallback);
        cameraProxy.startPreview();
      } catch (Exception e) {
        notifyError(e);
        Log.e(TAG, "Failed to start preview", e);
      }
    }
  };

  private Runnable closeCameraTask = new Runnable() {
    @Override
    public void run() {
      try {
        Log.d(TAG, "Closing camera");
        // The preview is stopped before the camera is released.
        cameraProxy.stopPreview();
        cameraProxy.close();
      } catch (Exception e) {
        Log.e(TAG, "Failed to close camera", e);
      }

      // This runs even when closing threw, so isClosed() becomes true and the closed message is
      // still sent.
      isClosed = true;
      if (resultHandler != null) {
        resultHandler.sendEmptyMessage(R.id.zxing_camera_closed);
      }

      // Shutdown comes last, after the closed message, so this task itself is not cut short.
      executor.shutdown();
    }
  };

  /**
   * Create a new camera controller. The camera is not opened yet.
   *
   * Call this method on the main thread.
   *
   * @param context the context
   */
  public CameraController(Context context) {
    ThreadChecker.checkMainThread();
    executor = CameraExecutor.create();
    cameraProxy = new CameraProxy(context);
    cameraProxy.setCameraSettings(cameraSettings);
    // The constructor runs on the main thread, so this Handler posts to the main thread.
    handler = new Handler();
  }

  ///////////////////////////////////////////////////
  ///////////////// Setters / Getters ///////////////
  ///////////////////////////////////////////////////

  public void setStateListener(StateListener stateListener) {
    this.stateListener = stateListener;
    // The proxy gets the same listener, so camera state changes reach it directly.
    cameraProxy.setStateListener(stateListener);
  }


  public StateListener getStateListener() {
    return stateListener;
  }

  /**
   * Set the handler used for sending messages (like R.id.zxing_camera_error)
   *
   * @param resultHandler the handler
   */
  public void setCallbackHandler(Handler resultHandler) {
    this.resultHandler = resultHandler;
  }

  /**
   * Set the preview callback listener. It is handed to the camera when the preview starts.
   *
   * @param previewCallback the listener
   */
  public void setPreviewCallback(CameraPreviewCallback previewCallback) {
    this.previewCallback = previewCallback;
  }

  /**
   * Set camera settings. Ignored while the camera is open.
   *
   * @param cameraSettings The camera settings
   */
  public void setCameraSettings(CameraSettings cameraSettings) {
    if (!isOpen) {
      this.cameraSettings = cameraSettings;
      cameraProxy.setCameraSettings(cameraSettings);
    }
  }

  private CameraParameters getParameters() {
    return cameraProxy.getParameters();
  }

  ///////////////////////////////////////////////////
  ///////////////// Open Camera Tasks ///////////////
  ///////////////////////////////////////////////////

  /**
   * Starts opening the camera. Call on the main thread.
   */
  public void open() {
    ThreadChecker.checkMainThread();

    // Both flags change at once on the main thread, before the open task has even run.
    isOpen = true;
    isClosed = false;
    // Opening uses acquireAndSubmit, while every later task uses submit.
    executor.acquireAndSubmit(openCameraTask);
  }

  /**
   * Configure the camera. Call on the main thread.
   *
   * Should not be called if the camera is closed.
   */
  public void configure() {
    ThreadChecker.checkMainThread();
    // Throws IllegalStateException if open() was not called or close() has been called since.
    checkIsOpen();
    executor.submit(configureCameraTask);
  }

  /**
   * Start a preview. Call on the main thread.
   *
   * Should not be called if the camera is closed.
   */
  public void startPreview() {
    ThreadChecker.checkMainThread();
    checkIsOpen();
    executor.submit(startPreviewTask);
  }

  ///////////////////////////////////////////////////
  //////////////// Torch Methods ////////////////////
  ///////////////////////////////////////////////////

  /**
   * Change the torch setting. If the camera is closed, the call is ignored.
   *
   * @param on <code>true</code> to enable the torch, <code>false</code> to disable
   */
  public void setTorch(final boolean on) {
    ThreadChecker.checkMainThread();
    // isOpen is checked now, on the main thread; the torch change runs later on the executor.
    if (isOpen) {
      executor.submit(new Runnable() {
        @Override
        public void run() {
          cameraProxy.setTorch(on);
        }
      });
    }
  }

  ///////////////////////////////////////////////////
  /////////////// Close Camera Task /////////////////
  ///////////////////////////////////////////////////

  /**
   * Start closing the camera. Call on the main thread.
   *
   * Once the camera is closed, this is signalled on the ResultHandler.
   */
  public void close() {
    ThreadChecker.checkMainThread();
    if (isOpen) {
      // isClosed stays false until closeCameraTask finishes on the executor.
      executor.submit(closeCameraTask);
    } else {
      // Never opened, so it already counts as closed.
      isClosed = true;
    }
    // isOpen becomes false at once, so later configure or startPreview calls throw even before the
    // close task runs.
    isOpen = false;
  }

  /**
   * @return <code>true</code> if the camera is closed
   */
  public boolean isClosed() {
    return isClosed;
  }

  /**
   * Posts to the main thread; the request is dropped if the camera is closed by then.
   */
  public void requestPreviewFrame(final SurfaceHolderWrapper holder) {
    handler.post(
        () -> {
          // isOpen is checked when the posted code runs, not when requestPreviewFrame was called.
          if (!isOpen) {
            Log.d(TAG, "Camera is closed, not requesting preview");
            return;
          }
          executor.submit(
              () -> cameraProxy.setPreviewDisplay(holder));
        });
  }

  private void checkIsOpen() {
    if (!isOpen) {
      throw new IllegalStateException("CameraInstance is not open");
    }
  }

  private void notifyError(Exception error) {
    // With no handler set, errors are only logged.
    if (resultHandler != null) {
      resultHandler.obtainMessage(R.id.zxing_camera_error, error).sendToTarget();
    }
  }
}
