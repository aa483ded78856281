/*
 * Base fragment that adds dependency-injection support to an MVP fragment. Each onAttach overload
 * first wraps the host context and then injects the fragment once, through the component held by a
 * FragmentComponents that is created lazily. getContext and the layout inflater both hand out the
 * wrapped context, so inflated views and lookups see the component. The default ViewModel factory
 * is routed through the library's fragment factory.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.enroll.view.EnrolmentCompleteFragment;
import app.FragmentComponents;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;
import o.MvpPresenter;
import o.MvpView;

public abstract class BaseEnrolmentCompleteFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponents componentManager;
    private boolean contextFlag;
    private final Object lock = new Object();
    /**
     * Prevents a second injection, because both onAttach overloads may run for a single attach and
     * both call injectIfNecessary.
     */
    private boolean injected = false;

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattaching to a different activity, because a context wrapped for one activity
        // must not be reused with another.
        Preconditions.checkState(contextWrapper == null || FragmentComponents.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        ensureComponentContext();
        injectIfNecessary();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // The context is wrapped only once and later calls reuse it; the flag read here
            // decides whether getContext keeps returning the wrapper after the fragment is
            // detached.
            this.componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context; null once detached unless the flag keeps it available.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while giving inflated views the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponents.wrapInflaterContext(onGetLayoutInflater, this));
    }

    public final FragmentComponents getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    protected void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call returns early; the cast assumes
        // the concrete fragment is an EnrolmentCompleteFragment.
        this.injected = true;
        ((EnrolmentCompleteFragmentInjector) getComponent()).inject((EnrolmentCompleteFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
