/*
 * Describes a job to schedule. A Builder collects an action, component name, extras, network
 * requirement, minimum delay, conflict strategy, initial backoff and rate-limit ids, and build()
 * hands itself to the private constructor, which fills defaults for absent values. equals and
 * hashCode cover the same eight fields, so two jobs built with the same settings compare equal.
 */
package o;

import com.urbanairship.json.JsonMap;
import androidx.core.util.ObjectsCompat;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JobInfo {
    private final long minDelayMs;
    private final String componentName;
    private final boolean networkAccessRequired;
    private final String action;
    private final JsonMap extras;
    private final int conflictStrategy;
    private final long initialBackOffMs;
    private final Set<String> rateLimitIds;

    /**
     * A null component name becomes an empty string and null extras become
     * JsonMap.extraCallbackWithResult, so those two getters never return null; the rate-limit ids
     * are copied into a new set, so later rateLimitId calls on the same builder do not change this
     * job.
     */
    private JobInfo(Builder result) {
        this.action = result.action;
        this.componentName = result.componentName == null ? "" : result.componentName;
        this.extras = result.extras == null ? JsonMap.extraCallbackWithResult : result.extras;
        this.networkAccessRequired = result.networkAccessRequired;
        this.minDelayMs = result.minDelayMs;
        this.conflictStrategy = result.conflictStrategy;
        this.initialBackOffMs = result.initialBackOffMs;
        this.rateLimitIds = new HashSet<>(result.rateLimitIds);
    }

    public String action() {
        return action;
    }

    public boolean isNetworkAccessRequired() {
        return networkAccessRequired;
    }

    public long minDelayMs() {
        return minDelayMs;
    }

    public JsonMap extras() {
        return extras;
    }

    public String componentName() {
        return componentName;
    }

    /**
     * Returns the job's own set rather than a copy.
     */
    public Set<String> rateLimitIds() {
        return rateLimitIds;
    }

    public int conflictStrategy() {
        return conflictStrategy;
    }

    public long initialBackoffMs() {
        return initialBackOffMs;
    }

    @Override
    public String toString() {
        return "JobInfo{" +
                "action='" + action + '\'' +
                ", airshipComponentName='" + componentName + '\'' +
                ", isNetworkAccessRequired=" + networkAccessRequired +
                ", minDelayMs=" + minDelayMs +
                ", conflictStrategy=" + conflictStrategy +
                ", initialBackOffMs=" + initialBackOffMs +
                ", extras=" + extras +
                ", rateLimitIds=" + rateLimitIds +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JobInfo params = (JobInfo) o;
        return networkAccessRequired == params.networkAccessRequired &&
                minDelayMs == params.minDelayMs &&
                conflictStrategy == params.conflictStrategy &&
                initialBackOffMs == params.initialBackOffMs &&
                ObjectsCompat.equals(extras, params.extras) &&
                ObjectsCompat.equals(action, params.action) &&
                ObjectsCompat.equals(componentName, params.componentName) &&
                ObjectsCompat.equals(rateLimitIds, params.rateLimitIds);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so jobs that are equal also get equal hash
        // codes.
        return ObjectsCompat.hash(extras, action, componentName, networkAccessRequired, minDelayMs, conflictStrategy, initialBackOffMs, rateLimitIds);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Both the floor and the default for the backoff: 30000 ms, which is 30 seconds.
         */
        private final long defaultBackoffMs = 30000L;
        private String action;
        private String componentName;
        private boolean networkAccessRequired;
        private JsonMap extras;
        private int conflictStrategy = 0;
        private long initialBackOffMs = defaultBackoffMs;
        private long minDelayMs = 0;
        private Set<String> rateLimitIds = new HashSet<>();

        private Builder() {
        }

        public Builder action(String str) {
            this.action = str;
            return this;
        }

        // The backoff is never shorter than the default.
        public Builder initialBackoff(long time, TimeUnit timeUnit) {
            // For example, 10 seconds gives max(30000, 10000) = 30000 ms, while 2 minutes gives
            // 120000 ms.
            this.initialBackOffMs = Math.max(defaultBackoffMs, timeUnit.toMillis(time));
            return this;
        }

        public Builder networkAccessRequired(boolean networkAccessRequired) {
            this.networkAccessRequired = networkAccessRequired;
            return this;
        }

        public Builder component(Class<? extends invokeItem> invokeItemClass) {
            // Stores the fully qualified class name returned by getName, not the class object.
            this.componentName = invokeItemClass.getName();
            return this;
        }

        public Builder minDelay(long time, TimeUnit timeUnit) {
            // Unlike initialBackoff this has no lower bound; 5 seconds becomes 5000 ms, and the
            // default stays 0.
            this.minDelayMs = timeUnit.toMillis(time);
            return this;
        }

        Builder componentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder extras(JsonMap extras) {
            this.extras = extras;
            return this;
        }

        public Builder conflictStrategy(int conflictStrategy) {
            this.conflictStrategy = conflictStrategy;
            return this;
        }

        public Builder rateLimitId(String rateLimitId) {
            // Ids accumulate across calls, and a repeated id is kept only once because they go
            // into a set.
            this.rateLimitIds.add(rateLimitId);
            return this;
        }

        public JobInfo build() {
            // The action is the one value checked before construction, passed with the message
            // "Missing action." to getHistorySize.ICustomTabsCallback; every other field falls
            // back to a default.
            getHistorySize.ICustomTabsCallback(action, "Missing action.");
            return new JobInfo(this);
        }
    }
}
