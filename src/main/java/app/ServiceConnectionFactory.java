/*
 * Builds ServiceConnectionWrapper instances from the two sources it is given at construction.
 */
package app;

public class ServiceConnectionFactory {
    private ActivityLayoutSource activityLayoutSource;
    private ExtraCallbackSource extraCallbackSource;

    public ServiceConnectionWrapper createConnection() {
        // get() is called again on each createConnection call, while every wrapper receives the
        // same activityLayoutSource object.
        return new ServiceConnectionWrapper(this.extraCallbackSource.get(), this.activityLayoutSource);
    }

    public ServiceConnectionFactory(ExtraCallbackSource extraCallbackSource, ActivityLayoutSource activityRecordActivityLayoutSource) {
        this.extraCallbackSource = extraCallbackSource;
        this.activityLayoutSource = activityRecordActivityLayoutSource;
    }
}
