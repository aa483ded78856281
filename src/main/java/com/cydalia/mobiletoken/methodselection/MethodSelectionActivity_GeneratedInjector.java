/*
 * Hilt_MethodSelectionActivity.inject casts the activity component to this type and calls it at
 * most once.
 */
package com.cydalia.mobiletoken.methodselection;

/** The activity component's entry point that injects MethodSelectionActivity's fields. */
public interface MethodSelectionActivity_GeneratedInjector {
    void injectMethodSelectionActivity(MethodSelectionActivity activity);
}
