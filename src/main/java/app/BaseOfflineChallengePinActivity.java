/*
 * Runs dependency injection for the offline challenge PIN activity. The constructor registers a
 * listener, and inject() runs when the activity's context becomes available. inject() gets the
 * generated component from a component manager that is created lazily and then shared. It hands
 * this activity, cast to OfflineChallengePinActivity, to that component's injector.
 */
package app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.OfflineChallengePinActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;
import o.OfflineChallengePinActivityInjector;

public abstract class BaseOfflineChallengePinActivity extends MTABaseActivity implements ComponentProvider, GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the double-checked creation in componentManager() gives other threads a
	 * fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Read and written only in inject(), which guards each injection with it.
	 */
	private boolean injected = false;

	public BaseOfflineChallengePinActivity() {
		super();
		registerContextListener();
	}

	// Injects the dependencies once a context is available
	private void registerContextListener() {
		addOnContextAvailableListener(
				new OnContextAvailableListener() {
					@Override
					public void onContextAvailable(Context context) {
						inject();
					}
				}
		);
	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Checked again under the lock, so that two threads that both passed the first
				// null check create only one manager.
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	protected void inject() {
		// Guards against injecting twice if inject is called again. The casts throw unless the
		// runtime instance implements ComponentProvider and is an OfflineChallengePinActivity.
		if (!injected) {
			// Set before the injector call, so a call to inject() from inside that injection
			// returns at once. It also means an injection that throws is never retried.
			injected = true;
			((OfflineChallengePinActivityInjector) ((ComponentProvider) UnsafeCasts.unsafeCast(this))
					.generatedComponent()).injectOfflineChallengePinActivity((OfflineChallengePinActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
