/*
 * An implementing component sets the injected fields of whatever ActivationCodeFragment it is
 * handed.
 */
package com.cydalia.mobiletoken.enroll.view;

/** The fragment component's entry point that injects ActivationCodeFragment's fields. */
public interface ActivationCodeFragment_GeneratedInjector {
    void injectActivationCodeFragment(ActivationCodeFragment activationCodeFragment);
}
