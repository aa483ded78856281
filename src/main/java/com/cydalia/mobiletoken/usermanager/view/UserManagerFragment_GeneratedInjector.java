/*
 * Called with a fragment instance, it sets that fragment's injected fields from the component.
 */
package com.cydalia.mobiletoken.usermanager.view;

/** The fragment component's entry point that injects UserManagerFragment's fields. */
public interface UserManagerFragment_GeneratedInjector {
    void injectUserManagerFragment(UserManagerFragment userManagerFragment);
}
