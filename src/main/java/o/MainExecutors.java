/*
 * Provides the RxJava scheduler for the Android main thread, passing both its creation and every
 * lookup through RxAndroidPlugins hooks so a plugin can substitute it.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainExecutors {
    private static final Scheduler mainExecutor;

    public static Scheduler getMainExecutor() {
        return RxAndroidPlugins.onMainThreadScheduler(mainExecutor);
    }

    private static Scheduler createMainExecutor(Looper mainLooper, boolean async) {
        return new HandlerScheduler(new Handler(mainLooper), async);
    }

    static {
        // The supplier reads a nested holder, so the Handler-backed scheduler is built only when
        // the plugin hook invokes the supplier.
        mainExecutor = RxAndroidPlugins.initMainThreadScheduler(() -> MainExecutorHolder.mainExecutor);
    }

    /**
     * Holder class whose field is initialized on first access, binding the scheduler to the main
     * Looper with async set to true.
     */
    static final class MainExecutorHolder {
        static final Scheduler mainExecutor = createMainExecutor(Looper.getMainLooper(), true);
    }
}
