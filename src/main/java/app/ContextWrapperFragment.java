/*
 * Generic MVP base fragment that wires dependency injection through a lazily created component
 * manager and a wrapped context. On either onAttach overload it wraps the host context once, then
 * injects once. getContext, the layout inflater and the default view-model factory all go through
 * the same component-aware wrapping. generatedComponent is served from the single shared manager,
 * so every injection path sees the same component.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.settings.view.SettingsFragment;
import com.cydalia.mobiletoken.settings.view.SettingsFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.BasePresenter;
import o.BaseView;
import o.ComponentHolder;

public abstract class ContextWrapperFragment<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseFragment<V, P> implements ComponentHolder<Object> {
    /**
     * Taken once from the FragmentGetContextFix flag; when true, getContext still hands out the
     * wrapper after the fragment's own context has become null.
     */
    private boolean allowNullContext;
    private ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponents componentManager;
    private final Object componentLock = new Object();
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity that the existing wrapper resolves to. A
        // different activity fails the state check, because the wrapper and the injected objects
        // stay bound to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponents.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists, so the wrapper and the null-context flag are
            // fixed from the first attached context and then reused.
            this.contextWrapper = FragmentComponents.wrapContext(super.getContext(), this);
            this.allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the flag off, a detached fragment returns null rather than the wrapper it built
        // earlier.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context, so views inflated by this fragment
        // resolve through the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponents.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().get();
    }

    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    public final FragmentComponents componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag makes the cast-and-inject step run once, even though both onAttach overloads
        // call inject.
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
