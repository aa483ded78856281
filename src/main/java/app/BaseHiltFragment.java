package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;

public abstract class BaseHiltFragment<V extends getCurrentRunnable, P extends viewCreated<V>> extends MvpBaseFragment<V, P> implements setKeyListener {
    private ContextWrapper contextWrapper;
    private volatile getSupportCompoundDrawablesTintList componentManager;
    private boolean contextEnabled;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context injectionContext) {
        super.onAttach(injectionContext);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity injectionActivity) {
        super.onAttach(injectionActivity);
        setSupportBackgroundTintList.onActivityLayout(contextWrapper == null || getSupportCompoundDrawablesTintList.extraCallbackWithResult(contextWrapper) == injectionActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = getSupportCompoundDrawablesTintList.createContextWrapper(super.getContext(), this);
            this.contextEnabled = setMaxActivityCount.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater dflt = super.onGetLayoutInflater(savedInstanceState);
        return dflt.cloneInContext(getSupportCompoundDrawablesTintList.createContextWrapper(dflt, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected getSupportCompoundDrawablesTintList createComponentManager() {
        return new getSupportCompoundDrawablesTintList(this);
    }

    public final getSupportCompoundDrawablesTintList componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityResultContractsOpenMultipleDocuments) generatedComponent()).onActivityLayout((BiometricSetupFragment) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return onLongClick.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
