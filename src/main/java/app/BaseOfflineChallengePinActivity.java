package app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.OfflineChallengePinActivity;

public abstract class BaseOfflineChallengePinActivity extends MTABaseActivity {

	private boolean injected = false;

	public BaseOfflineChallengePinActivity() {
		super();
		// Registered in the constructor so injection runs as soon as a context is available.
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
	protected void inject() {
		// Guards against injecting twice if inject is called again. The casts throw unless the
		// runtime instance implements ComponentHolder and is an OfflineChallengePinActivity.
		if (!injected) {
			injected = true;
			((OfflineChallengePinActivityInjector) ((ComponentHolder) Casts.unsafeCast(this))
					.generatedComponent()).injectOfflineChallengePinActivity((OfflineChallengePinActivity) Casts.unsafeCast(this));
		}
	}
}
