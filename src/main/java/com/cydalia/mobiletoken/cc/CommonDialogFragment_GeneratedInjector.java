/*
 * The component implements this method to fill the injected members of a given
 * CommonDialogFragment.
 */
package com.cydalia.mobiletoken.cc;

/** The fragment component's entry point that injects CommonDialogFragment's fields. */
public interface CommonDialogFragment_GeneratedInjector {
    void injectCommonDialogFragment(CommonDialogFragment fragment);
}
