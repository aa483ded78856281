package o;

import android.content.Context;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.input.view.InputPinActivity;

public abstract class AlertController1<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> {
    private boolean initialized = false;

    public AlertController1() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AlertController1.this.ICustomTabsCallback();
            }
        });
    }

    @Override
    protected void ICustomTabsCallback() {
        if (!this.initialized) {
            this.initialized = true;
            ((createListView) ((setKeyListener) setSupportCompoundDrawablesTintMode.onActivityLayout(this)).getComponent())
                    .onActivityResized((InputPinActivity) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }
}
