/*
 * One injection method; a component that implements it fills a UserIdFragment's injected fields.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.UserIdFragment;

/** The fragment component's entry point that injects the in-app UserIdFragment's fields. */
public interface UserInjector {
    void injectUserFragment(UserIdFragment fragment);
}
