/*
 * Declares one method, through which an implementing component sets a given
 * TemporaryPinInputFragment's injected fields.
 */
package com.cydalia.mobiletoken.enroll.view;

/** The fragment component's entry point that injects TemporaryPinInputFragment's fields. */
public interface TemporaryPinInputFragment_GeneratedInjector {
    void injectTemporaryPinInputFragment(TemporaryPinInputFragment temporaryPinInputFragment);
}
