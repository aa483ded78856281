/*
 * Hilt-style base for the activation code order fragment: on attach it wraps the host context
 * around this fragment and then injects once. componentManager lazily builds a
 * FragmentComponentHolder, getComponent asks it for the component, and inject casts that component
 * to ActivationCodeOrderFragmentInjector and this fragment to ActivationCodeOrderFragment. Any
 * other subclass therefore fails with ClassCastException on attach. getContext, the layout
 * inflater and the view model factory all route through the wrapper or the component.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives a fragment a lazily created component and injects it once, on first attach.
 */
public abstract class ActivationCodeOrderBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    private ContextWrapper baseContext;
    /**
     * volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built holder.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // A retained fragment reattached to another activity would keep a stale wrapped context,
        // so this fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        // On a first attach baseContext is still null, so the check above passes before the
        // wrapper is built.
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapper is built only once; later attaches reuse the first context.
     */
    private void initializeComponentContext() {
        if (this.baseContext == null) {
            // Uses super.getContext() because the overriding getContext calls back into this
            // method; calling it here while baseContext is null would recurse.
            this.baseContext = FragmentComponentHolder.wrapContext(super.getContext(), this);
            // The flag is read once from the raw context and never refreshed.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // While detached, this returns null, unless the fix is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.baseContext;
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a context tied to this fragment, so injected views resolve from its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        return componentManager().get();
    }

    /**
     * Called at most once, from componentManager under the lock; a subclass may override it to
     * supply another holder.
     */
    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    /**
     * Double-checked locking on a volatile field creates exactly one manager even with concurrent
     * callers.
     */
    public final FragmentComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag guards against the two onAttach overloads both injecting. The component is cast to
     * one specific injector and fragment type.
     */
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so a failing injection is not retried on
            // the next attach.
            this.injected = true;
            ((ActivationCodeOrderFragmentInjector) getComponent()).inject((ActivationCodeOrderFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the default factory so view models come from the component.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
