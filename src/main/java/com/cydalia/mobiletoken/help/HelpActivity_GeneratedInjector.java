/*
 * Hilt_HelpActivity.inject casts its component to this type and calls it.
 */
package com.cydalia.mobiletoken.help;

/** The activity component's entry point that injects HelpActivity's fields. */
public interface HelpActivity_GeneratedInjector {
    void injectHelpActivity(HelpActivity activity);
}
