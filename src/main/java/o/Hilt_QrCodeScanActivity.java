/*
 * Hilt base for the QR code scan activity, built on the MVP base activity. The constructor
 * registers a context-available listener whose callback runs inject once. inject casts this to
 * ComponentHolder, takes its component, casts that to the generated injector and injects the
 * concrete QrCodeScanActivity. The ActivityComponentManager behind generatedComponent is built
 * lazily, and at most once, through double-checked locking on componentManagerLock.
 */
package o;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;

/**
 * Runs dependency injection when the androidx activity reports that its context is available.
 */
public abstract class Hilt_QrCodeScanActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> implements ComponentHolder<Object>, GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean initialized = false;

    public Hilt_QrCodeScanActivity() {
        // Registered in the constructor so the listener is in place before the activity dispatches
        // context availability.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_QrCodeScanActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call creates it.
        return componentManager().generatedComponent();
    }

    // Injects the activity's dependencies once, the first time a context is available.
    @Override
    protected void inject() {
        // The flag makes repeated calls, from the listener or elsewhere, inject only once.
        if (!this.initialized) {
            // Set before the casts below, so a subclass that is not a QrCodeScanActivity fails
            // with ClassCastException once, and no later call tries again.
            this.initialized = true;
            ((QrCodeScanActivity_GeneratedInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).getComponent()).injectQrCodeScanActivity((QrCodeScanActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
