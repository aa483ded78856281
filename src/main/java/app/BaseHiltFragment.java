/*
 * Base fragment that wraps its host context, lazily builds a Hilt fragment component manager and
 * injects dependencies once on attach. Both onAttach overloads first set up the context wrapper
 * and then call inject, which casts this fragment to BiometricSetupFragment and hands it to the
 * generated injector. The injected flag keeps repeat attaches from injecting twice. getContext and
 * onGetLayoutInflater hand out the wrapped context so that inflated views and lookups resolve
 * against the component. The default view-model factory is routed through Hilt's fragment
 * factories.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.BiometricSetupFragmentInjector;
import o.MvpPresenter;
import o.MvpView;

public abstract class BaseHiltFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or context request and then reused; onAttach(Activity) checks it
     * to detect reattachment to a different activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked lazy init in componentManager publishes a fully built
     * instance to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix; when true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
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
        // Fails when the fragment already holds a wrapper for one activity and is now attached to
        // another, because the cached wrapper would still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == injectionActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The guard makes this idempotent, so both onAttach paths and getContext can call it
        // freely.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super returns null; unless the flag is set, this mirrors that instead of
        // handing out the cached wrapper.
        if (super.getContext() == null && !this.contextEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater dflt = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component wrapper so that views inflated by this fragment
        // resolve against the fragment's component.
        return dflt.cloneInContext(FragmentComponentManager.createContextWrapper(dflt, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check under the lock
        // stops two threads from both creating one.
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
        // The flag is set before injecting, so a second attach skips it; a subclass that is not a
        // BiometricSetupFragment fails the cast below.
        if (!this.injected) {
            this.injected = true;
            ((BiometricSetupFragmentInjector) generatedComponent()).inject((BiometricSetupFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
