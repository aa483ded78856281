/*
 * All tasks go to one worker thread, so they run one after another in submission order, whichever
 * thread called execute.
 */
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the session's background work one task at a time, in order.
 */
public final class SessionExecutor implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
