/*
 * Base fragment that wires Hilt injection into the MVP fragment. On attach it wraps the host
 * context in a component context, then injects the fragment once through the generated component.
 * The component manager is created lazily with double-checked locking. Both getContext and the
 * layout inflater hand out Hilt-aware context wrappers, so views and view models resolve
 * dependencies from the fragment's component. Subclasses may override createComponentManager or
 * inject.
 */
package o;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltMvpBaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextInitialized;
    /**
     * Volatile so that the double-checked lazy creation in componentManager publishes a fully
     * built instance to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards against injecting twice, since both onAttach overloads may run for the same attach.
     */
    private boolean injected = false;
    private final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must find the same activity as the first, because the cached wrapper is
        // tied to the activity it was created with.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        ensureContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject a second time.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((InjectedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the framework's getContext fix is disabled. When it is, getContext
            // keeps returning the wrapper even after the base context has gone.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is enabled, this returns null like a plain
        // fragment; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that every view it creates gets a context wrapper tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds Hilt's fragment view-model factory on top of the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
