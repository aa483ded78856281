/*
 * Same shape for OfflineLoginPinActivity: one call that fills the activity's injected fields.
 */
package o;

import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;

/** The activity component's entry point that injects OfflineLoginPinActivity's fields. */
public interface OfflineLoginPinActivityInjector {
    void injectOfflineLoginPinActivity(OfflineLoginPinActivity activity);
}
