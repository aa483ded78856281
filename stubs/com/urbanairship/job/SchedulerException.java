// Stand-in for the Airship SDK (not served here): the error of job scheduling.
package com.urbanairship.job;

public class SchedulerException extends Exception {
    public SchedulerException(String message, Throwable cause) {
        super(message, cause);
    }
}
