/*
 * One shared scheduler: schedulePrimary runs the task at once on the caller's thread, while
 * schedule queues it on one background thread, where checks run in submission order.
 */
package sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's integrity checks in the background, the primary ones first.
 */
public final class CheckScheduler {
    public static final CheckScheduler shared = new CheckScheduler();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private CheckScheduler() {
    }

    public void schedulePrimary(CheckTask task) {
        task.run();
    }

    public void schedule(CheckTask task) {
        worker.execute(task);
    }
}
