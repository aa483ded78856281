package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;

/**
 * Base activity that injects OfflineLoginPinActivity members once a context becomes available.
 */
public abstract class StopAwareActivity extends MTABaseActivity {
    private boolean injected = false;

    public StopAwareActivity() {
        registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                StopAwareActivity.this.inject();
            }
        });
    }

    // Injects the members only once, as soon as a context is available.
    @Override
    protected void inject() {
        // The flag keeps repeated context callbacks from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((OfflineLoginPinActivityInjector) ((ComponentProvider) CastHelper.cast(this)).getGeneratedComponent()).injectOfflineLoginPinActivity((OfflineLoginPinActivity) CastHelper.cast(this));
        }
    }
}
