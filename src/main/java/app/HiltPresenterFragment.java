/*
 * Base fragment for a presenter-driven screen that, on attach, wraps the host Context, creates a
 * component manager lazily and injects the concrete PresenterFragment once. Both onAttach
 * overloads run ensureContextWrapper before inject, so the wrapper exists before
 * generatedComponent is asked for the injector. getContext, the layout inflater and the default
 * ViewModel factory all hand out objects built around this fragment rather than the plain base
 * versions.
 */
package app;

import o.MvpView;

import o.MvpPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import dagger.hilt.internal.Preconditions;

// Base fragment that provides the Hilt component and injects PresenterFragment.
abstract class HiltPresenterFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpBaseFragment<V, P> implements HasGeneratedComponent {

    private ContextWrapper contextWrapper;
    private boolean hiltContext;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check for a valid ContextWrapper before injecting.
        ContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to a different Activity, because the wrapper is built only once
        // and would otherwise stay tied to the first Activity.
        Preconditions.checkState(wrapper == null || ComponentManager.activityOf(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Built on first attach only; later attaches keep both this wrapper and the hiltContext
        // flag read alongside it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), /*base=*/ this);
            hiltContext = HiltContexts.isHiltContext(super.getContext());
        }
    }

    // Without a base Context there is no wrapper, unless hiltContext is set.
    @Override
    public Context getContext() {
        // Without this guard, ensureContextWrapper below would call createContextWrapper with a
        // null base Context when the fragment was never attached.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                ComponentManager.createLayoutInflater(inflater, /*creator=*/ this));
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Override and return a new {@link ComponentManager} to use custom component managers.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Returns the component manager.
     */
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true; // Set before injecting so this runs only once.
            // Casts the component to the injector and this base instance to the concrete subclass,
            // so a subclass other than PresenterFragment fails here with ClassCastException.
            PresenterFragment_GeneratedInjector injector =
                    ((PresenterFragment_GeneratedInjector) generatedComponent());
            PresenterFragment fragment = (PresenterFragment) FragmentHelper.unwrap(this);

            injector.injectPresenterFragment((PresenterFragment) fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModels.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
