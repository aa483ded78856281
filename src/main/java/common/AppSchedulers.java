/*
 * Gives the screens one place to get the Android main-thread scheduler on which RxJava results are
 * observed.
 */
package common;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** The schedulers that the screens deliver results on. */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    /** The main thread, where the screens handle a request's result. */
    public static Scheduler defaultScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
