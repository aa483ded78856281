/*
 * Declares the single method an implementing component uses to set a given
 * MethodSelectionFragment's injected fields.
 */
package com.cydalia.mobiletoken.methodselection.view;

/** The fragment component's entry point that injects MethodSelectionFragment's fields. */
public interface MethodSelectionFragment_GeneratedInjector {
    void injectMethodSelectionFragment(MethodSelectionFragment methodSelectionFragment);
}
