/*
 * Fragment base that supplies dependency-injection plumbing. On attach it wraps the host context
 * in a component-aware ContextWrapper and runs the injector once, casting this fragment to
 * TransferToFragment. The wrapped context is returned from getContext and is also used to clone
 * the layout inflater. The component manager is created lazily and shared by getGeneratedComponent
 * and inject. The view-model factory is routed through the injection framework's default
 * factories.
 */
package o;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.transferuser.view.TransferToFragment;
import com.cydalia.mobiletoken.transferuser.view.TransferToFragment_GeneratedInjector;
import app.FragmentComponents;

public abstract class HiltFragmentBase<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    /**
     * Created once on the first attach and reused afterwards; initContextWrapper only fills it
     * while it is null.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean keepContextWrapper;
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponents componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only when the existing wrapper resolves to the same activity,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponents.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            this.keepContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once detached, super.getContext() is null, and null is returned unless
        // keepContextWrapper is set.
        if (super.getContext() == null && !this.keepContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component context, so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponents.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override // o.ComponentProvider
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponents getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the second onAttach overload, or any repeat
            // attach, does not inject again.
            this.injected = true;
            ((TransferToFragment_GeneratedInjector) getGeneratedComponent()).injectTransferToFragment((TransferToFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models are created through the injection
        // framework's factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
