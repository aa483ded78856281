/*
 * An implementing component sets the injected fields of the MainFragment passed in.
 */
package com.cydalia.mobiletoken.main.view;

/** The fragment component's entry point that injects MainFragment's fields. */
public interface MainFragment_GeneratedInjector {
    void injectMainFragment(MainFragment mainFragment);
}
