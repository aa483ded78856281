/*
 * Schedules jobs through a SchedulerBackend and runs them through a JobRunner, applying rate
 * limits kept by a UsageTracker. schedule takes the larger of the job's initial delay and any
 * over-limit wait, and scheduleJob sends earlier failed jobs before the new one. On a
 * SchedulerException the job is queued in pendingJobs and a retry is posted on the main looper one
 * second later, repeating until the backend accepts. runJob reports failure and reschedules while
 * a rate limit is still over; otherwise it records each rate-limit key and executes. A RETRY on
 * the fifth or a later attempt becomes a one-hour reschedule unless the job's retry mode is 1.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.urbanairship.job.SchedulerException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JobDispatcher {
    /**
     * One hour, 3,600,000 ms: the delay used once a job passes its retry limit.
     */
    static final long HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * A job and its delay whose scheduling failed, kept until a retry gets it to the backend.
     */
    static class PendingJob {
        private final JobSpec params;
        private final long delay;

        PendingJob(JobSpec params, long delay) {
            this.params = params;
            this.delay = delay;
        }
    }

    private static JobDispatcher instance;

    private final Context context;
    private final SchedulerBackend scheduler;
    private final JobRunner executor;
    private final UsageTracker tracker;
    /**
     * Guarded by locking on the list itself; scheduleJob and retryPendingJobs both lock it.
     */
    private final List<PendingJob> pendingJobs = new ArrayList<>();
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * If the retry fails again it posts itself again, so retries continue every second until every
     * pending job is accepted.
     */
    private final Runnable retryRunnable = () -> {
        try {
            retryPendingJobs();
        } catch (SchedulerException e) {
            postRetry();
        }
    };

    public JobDispatcher(Context context,
                         SchedulerBackend scheduler,
                         JobRunner executor,
                         UsageTracker tracker) {
        this.context = context.getApplicationContext();
        this.scheduler = scheduler;
        this.executor = executor;
        this.tracker = tracker;
    }

    /**
     * Lazily creates one dispatcher with the default backend, runner and tracker; once it exists,
     * later calls return it whatever context they pass.
     */
    public static JobDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (JobDispatcher.class) {
                if (instance == null) {
                    instance = new JobDispatcher(context);
                }
            }
        }

        return instance;
    }

    private JobDispatcher(Context context) {
        this(context, new DefaultSchedulerBackend());
    }

    public JobDispatcher(Context context, SchedulerBackend scheduler) {
        this(context, scheduler, new JobRunner.DefaultRunner(), new UsageTracker());
    }

    public void trackValue(String key,
                            int counterValue,
                            long delay,
                            TimeUnit delayUnits) {
        // Registers a limit under key; computeRemainingDelay consults it for jobs that list the
        // key among their rate-limit ids.
        tracker.setLimit(key, counterValue, delay, delayUnits);
    }

    public void schedule(JobSpec params) {
        scheduleJob(params, computeDelay(params));
    }

    private void scheduleJob(JobSpec params, long delay) {
        try {
            // Earlier failures go out first; if that throws, this job is queued as well without
            // being sent.
            retryPendingJobs();
            scheduler.schedule(context, params, delay);
        } catch (SchedulerException e) {
            Logger.error(e, "Scheduler failed to schedule jobInfo");

            synchronized (pendingJobs) {
                pendingJobs.add(new PendingJob(params, delay));
            }

            postRetry();
        }
    }

    private void postRetry() {
        // Removing before posting keeps at most one retry queued, so repeated failures do not
        // stack callbacks.
        retryHandler.removeCallbacks(retryRunnable);
        retryHandler.postDelayed(retryRunnable, 1000L);
    }

    private void retryPendingJobs() throws SchedulerException {
        synchronized (pendingJobs) {
            // Iterating a copy allows removal from the live list; a job is removed only after the
            // backend accepts it, so a throw leaves it and all later ones queued.
            for (PendingJob pendingJob : new ArrayList<>(pendingJobs)) {
                scheduler.schedule(context, pendingJob.params, pendingJob.delay);
                pendingJobs.remove(pendingJob);
            }
        }
    }

    public void runJob(JobSpec params, long runAttempt, Consumer<JobResult> resultCallback) {
        Logger.debug("Running job: %s, run attempt: %s", params, runAttempt);

        long remainingDelay = computeRemainingDelay(params);
        // A positive wait means some rate limit is still over: the job is not run, the caller gets
        // FAILURE, and the job is rescheduled for the remaining time.
        if (remainingDelay > 0) {
            resultCallback.accept(JobResult.FAILURE);
            scheduleJob(params, remainingDelay);
            return;
        }

        // Each key is tracked before execution, so this run counts against its limits.
        for (String trackerKey : params.getRateLimitIds()) {
            tracker.track(trackerKey);
        }

        executor.execute(params, result -> {
            Logger.debug("Job finished. Job info: %s, result: %s", params, result);

            // For example, RETRY on attempt 5 reschedules in one hour and reports FAILURE, while
            // RETRY on attempt 4 is passed straight to the callback.
            boolean shouldReschedule = result == JobResult.RETRY && runAttempt >= 5L;
            boolean forceRetry = params.getRetryMode() == 1;

            if (shouldReschedule && !forceRetry) {
                Logger.debug("Job retry limit reached. Rescheduling for a later time. Job info: %s", params);
                scheduleJob(params, HOUR_IN_MILLIS);
                resultCallback.accept(JobResult.FAILURE);
            } else {
                resultCallback.accept(result);
            }

        });
    }

    /**
     * For example, an initial delay of 2000 ms and a remaining wait of 5000 ms give 5000 ms.
     */
    private long computeDelay(JobSpec params) {
        long initialDelay = params.getInitialDelay();
        long remainingDelay = computeRemainingDelay(params);
        return Math.max(initialDelay, remainingDelay);
    }

    /**
     * Returns the longest next-available time in ms among over-limit keys; keys with no status or
     * not OVER add nothing, so 0 means the job may run now.
     */
    private long computeRemainingDelay(JobSpec params) {
        long remainingDelay = 0;
        for (String trackerKey : params.getRateLimitIds()) {
            UsageTracker.Status counter = tracker.getStatus(trackerKey);
            if (counter != null && counter.getLimitStatus() == UsageTracker.LimitStatus.OVER) {
                remainingDelay = Math.max(remainingDelay, counter.getNextAvailable(TimeUnit.MILLISECONDS));
            }
        }

        return remainingDelay;
    }
}
