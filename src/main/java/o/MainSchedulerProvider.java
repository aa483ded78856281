/*
 * A static accessor with no instances. main() returns RxAndroid's main-thread scheduler, the one
 * to observeOn before touching views.
 */
package o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler of the main thread, where results that touch views are delivered.
 */
public final class MainSchedulerProvider {
    private MainSchedulerProvider() {
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
