package o;

import android.content.Context;

import com.urbanairship.job.SchedulerException;

/**
 * Job scheduler interface.
 */
public interface JobScheduler {
    /**
     * Schedules a job.
     *
     * @param context Application context.
     * @param jobInfo The job info.
     * @param delayMs The delay in milliseconds.
     * @throws SchedulerException If an error occurs while scheduling the job.
     */
    void schedule(Context context, JobInfo jobInfo, long delayMs) throws SchedulerException;
}
