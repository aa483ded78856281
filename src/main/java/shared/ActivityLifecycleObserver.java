package shared;

import androidx.lifecycle.DefaultLifecycleObserver;

/** An observer registered on an activity's lifecycle through MTABaseActivity.registerLifecycleObserver. */
public interface ActivityLifecycleObserver extends DefaultLifecycleObserver {
}
