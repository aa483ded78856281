package o;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.ChallengeInputActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

public abstract class InjectableActivity extends MTABaseActivity {
    private boolean injected = false;

    public InjectableActivity() {
        registerInjector();
    }

    private void registerInjector() {
        // Registered in the constructor, so injection runs as soon as a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag limits injection to once per instance. This must be a ComponentHolder and a
        // ChallengeInputActivity, or the casts fail.
        if (!this.injected) {
            this.injected = true;
            ((ChallengeInputInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).getComponent()).inject((ChallengeInputActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
