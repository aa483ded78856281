/*
 * Gives an MVP fragment Hilt dependency injection. On attach it wraps the host context in a
 * component-manager wrapper and injects the fragment once through the generated component.
 * getContext and the layout inflater both expose that wrapper, so inflated views and lookups see
 * the component's context. The component manager is created lazily and shared by
 * generatedComponent and injection, and Hilt's fragment factory wraps the default ViewModel
 * factory.
 */
package o;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;

public abstract class BaseInjectedMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Set before the injection call, so the two onAttach overloads, which can both run, inject
     * only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to a different activity than the one its cached
        // wrapper was built from, since the wrapper is never rebuilt.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeContext();
        inject();
    }

    private ContextWrapper componentContext;
    private void initializeContext() {
        // The wrapper is built once per fragment instance and kept for later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Despite its name, this field holds whether Hilt's get-context fix is disabled. When
            // it is true, getContext keeps returning the cached wrapper even after
            // super.getContext() turns null.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private boolean contextInitialized;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initializeContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around itself, so the views it inflates can also
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the unlocked first read see a fully
        // built manager, and the second check under the lock keeps two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;

    protected void inject() {
        // Casts this to ActivationCodeChannelFragment, so only that subclass can be injected here;
        // any other instance fails the cast.
        if (!injected) {
            injected = true;
            ((ActivationCodeChannelFragmentInjector)generatedComponent()).injectActivationCodeChannelFragment((ActivationCodeChannelFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-provided ViewModels be created, with the superclass factory as the fallback
        // for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
