/*
 * Hilt_InAppEnrolActivity.inject casts its activity component to this type and calls it.
 */
package com.cydalia.mobiletoken.inapp;

/** The activity component's entry point that injects InAppEnrolActivity's fields. */
public interface InAppEnrolActivity_GeneratedInjector {
    void injectInAppEnrolActivity(InAppEnrolActivity activity);
}
