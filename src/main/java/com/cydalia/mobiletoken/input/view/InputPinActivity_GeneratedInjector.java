/*
 * Declares one method that takes the activity whose injected fields the implementing component
 * sets.
 */
package com.cydalia.mobiletoken.input.view;

/** The activity component's entry point that injects InputPinActivity's fields (o.Hilt_InputPinActivity calls it). */
public interface InputPinActivity_GeneratedInjector {
    void injectInputPinActivity(InputPinActivity activity);
}
