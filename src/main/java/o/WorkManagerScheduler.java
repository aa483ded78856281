/*
 * Schedules a JobInfo as one-time WorkManager work: the job becomes input data, exponential retry
 * backoff, a network constraint and an optional initial delay, then is enqueued as unique work
 * named and resolved from the job.
 */
package o;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.urbanairship.job.AirshipWorker;
import com.urbanairship.job.SchedulerException;

import java.util.concurrent.TimeUnit;

class WorkManagerScheduler implements JobScheduler {
    WorkManagerScheduler() {
    }

    @Override
    public void schedule(Context context, JobInfo jobInfo, long delayMs) throws SchedulerException {
        try {
            OneTimeWorkRequest request = buildRequest(jobInfo, delayMs);
            ExistingWorkPolicy conflictPolicy = toExistingWorkPolicy(jobInfo.getConflictStrategy());
            // Jobs sharing id and tag share one name, for example id upload and tag x give
            // upload:x, so the conflict policy decides the fate of earlier work.
            String workName = jobInfo.getJobId() + ":" + jobInfo.getTag();
            WorkManager.getInstance(context).enqueueUniqueWork(workName, conflictPolicy, request);
        } catch (Exception e) {
            throw new SchedulerException("Failed to schedule job", e);
        }
    }

    private static OneTimeWorkRequest buildRequest(JobInfo jobInfo, long delayMs) {
        Data data = WorkDataConverter.toData(jobInfo);
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(AirshipWorker.class).addTag("airship").setInputData(data).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, jobInfo.getBackoffDelay(), TimeUnit.MILLISECONDS).setConstraints(buildConstraints(jobInfo));
        // Only a positive delay is set; zero or negative leaves the work free to run without
        // waiting.
        if (delayMs > 0) {
            request.setInitialDelay(delayMs, TimeUnit.MILLISECONDS);
        }
        return request.build();
    }

    /**
     * Strategy 0 maps to REPLACE, 1 to APPEND_OR_REPLACE and every other value to KEEP.
     */
    private static ExistingWorkPolicy toExistingWorkPolicy(int conflict) {
        if (conflict == 0) {
            return ExistingWorkPolicy.REPLACE;
        }
        if (conflict != 1) {
            return ExistingWorkPolicy.KEEP;
        }
        return ExistingWorkPolicy.APPEND_OR_REPLACE;
    }

    private static Constraints buildConstraints(JobInfo jobInfo) {
        return new Constraints.Builder().setRequiredNetworkType(jobInfo.isNetworkAccessRequired() ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED).build();
    }
}
