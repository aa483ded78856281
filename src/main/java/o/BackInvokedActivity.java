package o;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;

/**
 * Runs dependency injection when the androidx activity reports that its context is available.
 */
public abstract class BackInvokedActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> {
    private boolean initialized = false;

    public BackInvokedActivity() {
        // Registered in the constructor so the listener is in place before the activity dispatches
        // context availability.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BackInvokedActivity.this.inject();
            }
        });
    }

    // Injects the activity's dependencies once, the first time a context is available.
    @Override
    protected void inject() {
        // The flag makes repeated calls, from the listener or elsewhere, inject only once.
        if (!this.initialized) {
            this.initialized = true;
            ((QrCodeScanActivityInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).getComponent()).inject((QrCodeScanActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
