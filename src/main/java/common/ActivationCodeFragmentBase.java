/*
 * Supplies Hilt injection for an MVP fragment. On attach it wraps the host context once, lazily
 * builds a per-fragment component holder and injects the concrete ActivationCodeFragment from it.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default view-model factory
 * is routed through Hilt, so views and view models resolve against the same component. Attach has
 * to happen before anything that relies on injected members, because injection runs only from the
 * onAttach overloads.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.FragmentComponents;
import o.BasePresenter;
import o.BaseView;
import o.ComponentProvider;

public abstract class ActivationCodeFragmentBase<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    private boolean contextAttached;
    private volatile FragmentComponents component;
    private ContextWrapper appContext;
    private final Object lock = new Object();
    private boolean callbackSent = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.appContext;
        // Passes on the first attach, when there is no wrapper yet, and on a re-attach to the same
        // activity; it fails when a fragment kept across a re-attach would still hold a wrapper
        // around an older activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponents.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        ensureContext();
        inject();
    }

    /**
     * Wraps the base context only the first time it is seen. contextAttached records whether the
     * get-context fix is disabled, and getContext uses it after detach.
     */
    private void ensureContext() {
        if (this.appContext == null) {
            this.appContext = FragmentComponents.wrapContext(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null. The fragment then returns null, unless the flag
        // was set, in which case the wrapper stays available.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.appContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponents.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is an overridable factory, and componentManager calls it at most once per instance.
     */
    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    // Created lazily with double-checked locking on the volatile field.
    public final FragmentComponents componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    // Injects the fragment once, on the first attach.
    protected void inject() {
        // Both onAttach overloads call this. Setting the flag before the cast and injection limits
        // injection to the first call on this instance, and a failing injection is not retried.
        if (!this.callbackSent) {
            this.callbackSent = true;
            ((ActivationCodeFragment_GeneratedInjector) generatedComponent()).injectActivationCodeFragment((ActivationCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created through this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
