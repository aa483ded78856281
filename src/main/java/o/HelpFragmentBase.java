/*
 * Adds Hilt injection to an MVP fragment. On attach it wraps the host context, lazily builds a
 * component manager and injects once through the generated component cast to HelpFragmentInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * reach the fragment's component, and the default ViewModel factory is routed through Hilt. Both
 * onAttach overloads call ensureContextWrapper before injectIfNeeded, because the wrapper is built
 * from super.getContext(), which is set only once the fragment is attached.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.help.view.HelpFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment for {@link HelpFragment} that wraps its context and injects it through Hilt.
 *
 * @param <V> Presenter view
 * @param <P> Presenter
 */
public abstract class HelpFragmentBase<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused after that; null until then.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked read in componentManager() sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injection happen once, however many times onAttach runs.
     */
    private boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to a second activity; on the first attach the wrapper
        // is still null, so the check passes.
        Preconditions.checkState(this.contextWrapper == null
                        || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, returns null like a detached fragment;
        // otherwise returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the second check under the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once, from componentManager(); subclasses may override it to supply another
     * manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a reentrant call during injection does not
            // inject again.
            this.injected = true;
            HelpFragmentInjector injector = (HelpFragmentInjector) this.generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can create the fragment's ViewModels by
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
