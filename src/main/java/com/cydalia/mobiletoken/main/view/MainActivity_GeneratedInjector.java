/*
 * Hilt_MainActivity.inject casts its component to this type and calls it.
 */
package com.cydalia.mobiletoken.main.view;

/** The activity component's entry point that injects MainActivity's fields. */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
