/*
 * Base MVP fragment that hosts Hilt injection. When the fragment attaches, it wraps its context
 * for the component, then injects a single time. getContext and the layout inflater both go
 * through that wrapped context. The component holder is created lazily under a lock, and
 * getComponent and inject share it. Calls must come in order: inject relies on getComponent, which
 * relies on the lazily created holder.
 */
package o;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment;
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentHolder {
    /**
     * Volatile so that the unlocked check in getComponentManager sees a holder that is fully
     * built.
     */
    private volatile FragmentComponentHolder componentManager;
    /**
     * Set from FragmentGetContextFix when the context is wrapped. When true, getContext returns
     * the wrapped context even after the base context has become null.
     */
    private boolean contextFlag;
    /**
     * Wrapped once and then kept for the rest of the fragment's life; ensureComponentContext never
     * replaces it.
     */
    private ContextWrapper componentContext = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be wrapped before inject, because injection may read the context.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a different activity would keep a wrapped context
        // from the old one, so that case fails this check.
        Preconditions.checkState(this.componentContext == null || FragmentComponentHolder.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is used so the override below, which returns the wrapped context,
            // is not re-entered.
            this.componentContext = FragmentComponentHolder.wrapContext(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag clear, this returns null instead of the wrapped
        // context.
        if (super.getContext() != null || this.contextFlag) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses the component-aware wrapper, so views inflated by this fragment see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
    }

    /**
     * Subclasses may override this, and getComponentManager calls it only once, inside its lock.
     */
    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    public final FragmentComponentHolder getComponentManager() {
        // Double-checked locking on componentLock, with the same pattern as the activity's
        // component manager.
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
        // The attach callback for a Context and the one for an Activity both call inject, and this
        // flag keeps injection to one time.
        if (this.injected) {
            return;
        }
        // Casts the component to UserSettingsFragment_GeneratedInjector and this to UserSettingsFragment. Any other
        // subclass fails here.
        this.injected = true;
        ((UserSettingsFragment_GeneratedInjector) getComponent()).injectUserSettingsFragment((UserSettingsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
