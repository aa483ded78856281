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

/**
 * Base fragment that provides the Hilt component and injects {@link TransferFromInfoFragment}.
 */
abstract class HiltTransferFromInfoFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpBaseFragment<V, P>
        implements HasGeneratedComponent {

    // ContextWrapper of the Fragment's base Context.
    private ContextWrapper contextWrapper;
    // Whether the fragment's base Context is a Hilt Context.
    private boolean hiltContext;
    // Lazily created component manager.
    private volatile ComponentManager componentManager;
    // The lock for ensuring that there's only one ComponentManager instance created.
    private final Object lock = new Object();
    // Whether we have injected this fragment
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check for a valid ContextWrapper before injecting.
        ContextWrapper wrapper = contextWrapper;
        // Attaching again with a different Activity than the one behind the first wrapper fails
        // here; Hilt fragments must not be retained.
        Preconditions.checkState(wrapper == null || ComponentManager.activityOf(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Made only once, so this check is what keeps the reused wrapper bound to the current
        // Activity.
        ensureContextWrapper();
        // After super.onAttach the base Context is set; the injected flag stops double injection
        // across attaches.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is required; this.getContext() is overridden and would re-enter
            // this method.
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), /*base=*/ this);
            hiltContext = HiltContexts.isHiltContext(super.getContext());
        }
    }

    // Without a base Context there is no wrapper, unless hiltContext is set.
    @Override
    public Context getContext() {
        // No base Context and not a Hilt Context gives null, as the platform does, instead of a
        // wrapper around null.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views the wrapped Context.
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
     * Returns the component manager, creating it on first use.
     */
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets threads skip the lock safely once set,
        // and the lock keeps creation to one call.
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
            // Set before injecting, so an exception during injection is not retried on a later
            // attach.
            injected = true; // Set before injecting so this runs only once.
            ApiFragment_GeneratedInjector injector =
                    ((ApiFragment_GeneratedInjector) generatedComponent());
            // Only a TransferFromInfoFragment passes this cast; other subclasses throw
            // ClassCastException.
            TransferFromInfoFragment fragment = (TransferFromInfoFragment) FragmentHelper.unwrap(this);

            injector.injectApiFragment((TransferFromInfoFragment) fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Defers to the superclass factory for view models Hilt does not supply.
        return HiltViewModels.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
