/*
 * Both methods return RxJava's shared io scheduler, so work sent to either runs on the same cached
 * pool of threads.
 */
package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers that requests run on, off the main thread.
 */
public class SchedulerProvider {

    /** Where network and other background work runs. */
    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
