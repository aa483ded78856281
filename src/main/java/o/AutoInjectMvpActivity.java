/*
 * Base MVP activity that wires in Hilt injection without subclasses having to call it: the
 * constructor registers a listener that runs inject once the activity has a context.
 * componentManager builds one ActivityComponentManager lazily. inject fetches the generated
 * component from it and injects this instance as a CountrySelectionActivity, so the concrete
 * activity must be one.
 */
package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import common.CountrySelectionActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AutoInjectMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked locking in componentManager hands other threads a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public AutoInjectMvpActivity() {
        registerInjectionListener();
    }

    // Injects dependencies as soon as the activity has a context
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AutoInjectMvpActivity.this.inject();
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
        return componentManager().generatedComponent();
    }

    @Override
    protected void inject() {
        // The flag turns every call after the first into a no-op, whether it comes from the
        // listener or from a subclass.
        if (!this.injected) {
            this.injected = true;
            ((CountrySelectionActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CountrySelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
