/*
 * Hilt_SegmentActivity.inject casts its activity component to this type and calls it only once.
 */
package com.cydalia.mobiletoken.segment;

/** The activity component's entry point that injects SegmentActivity's fields. */
public interface SegmentActivity_GeneratedInjector {
    void injectSegmentActivity(SegmentActivity activity);
}
