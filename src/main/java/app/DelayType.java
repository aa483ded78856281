/*
 * Each constant pairs its Remote Config key with a fallback that DelayProvider uses.
 */
package app;

/**
 * The delays that the remote configuration sets, each under its key, with the value used while
 * the configuration holds none.
 */
public enum DelayType {
    /** How long after a version reminder the next one is due, in milliseconds. */
    VERSION_INFO_DELAY_NEXT("version_info_delay_next", 7L * 24 * 60 * 60 * 1000),
    /** How long a scheduled local notification waits before it shows, in seconds. */
    PUSH_NOTIFICATION_DELAY("push_notification_delay", 60L);

    private final String key;
    /**
     * In the constant's own unit: 7L * 24 * 60 * 60 * 1000 is 604,800,000 ms, seven days; 60 is
     * one minute in seconds.
     */
    private final long defaultDelay;

    DelayType(String key, long defaultDelay) {
        this.key = key;
        this.defaultDelay = defaultDelay;
    }

    public String key() {
        return key;
    }

    public long defaultDelay() {
        return defaultDelay;
    }
}
