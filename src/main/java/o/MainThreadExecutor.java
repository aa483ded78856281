/*
 * Executor that runs each submitted task on the Android main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override public void execute(Runnable r) {
    // Always queues the task, even when called from the main thread.
    handler.post(r);
  }
}
