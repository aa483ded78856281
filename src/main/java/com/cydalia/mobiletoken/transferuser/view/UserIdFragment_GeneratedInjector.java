/*
 * An implementing component sets the injected fields of the UserIdFragment passed in.
 */
package com.cydalia.mobiletoken.transferuser.view;

/** The fragment component's entry point that injects UserIdFragment's fields. */
public interface UserIdFragment_GeneratedInjector {
    void injectUserIdFragment(UserIdFragment userIdFragment);
}
