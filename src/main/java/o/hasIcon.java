package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

public abstract class hasIcon extends MTABaseActivity {
    private boolean initialized = false;

    public hasIcon() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                hasIcon.this.notifyContextReady();
            }
        });
    }

    @Override
    protected void notifyContextReady() {
        // The flag makes the injection run once, even if the context-available callback fires more
        // than once.
        if (!this.initialized) {
            this.initialized = true;
            ((updateState) ((setKeyListener) setSupportCompoundDrawablesTintMode.onActivityLayout(this)).e_()).onActivityResized((ChallengeTemplateActivity) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }
}
