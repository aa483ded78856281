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
import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;

/**
 * Base fragment that provides the Hilt component and injects {@link TransferFromFragment}.
 */
public abstract class HiltTransferFromFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpBaseFragment<V, P>
        implements ComponentProvider {

    // ContextWrapper of the Fragment's base Context.
    private ContextWrapper contextWrapper;
    // Whether the fragment's base Context is a Hilt Context.
    private boolean hiltContext;
    // Lazily created component manager.
    private volatile FragmentComponents componentManager;
    // The lock for ensuring that there's only one FragmentComponents instance created.
    private final Object lock = new Object();
    // Whether we have injected this fragment
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check for a valid ContextWrapper before injecting.
        ContextWrapper wrapper = contextWrapper;
        // Fragments are not meant to be retained, so a second attach must come from the same
        // Activity as the wrapper built on the first attach; a different one fails here.
        Preconditions.checkState(wrapper == null || FragmentComponents.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Built once and kept; later attaches reuse the first wrapper, so the check above is what
        // keeps it bound to the right Activity.
        ensureContextWrapper();
        // Runs after super.onAttach so the base Context exists when the component is built; the
        // injected flag keeps repeated attaches from injecting twice.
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
            // Needs super.getContext() rather than this.getContext(), which would call back into
            // this method through the override below.
            contextWrapper = FragmentComponents.wrapContext(super.getContext(), /*base=*/ this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Without a base Context there is no wrapper, unless hiltContext is set.
    @Override
    public Context getContext() {
        // Before attach, or after detach on a non-Hilt base Context, this mirrors the platform and
        // returns null instead of building a wrapper from a null Context.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the wrapped Context rather than the Activity's own.
        return inflater.cloneInContext(
                FragmentComponents.wrapInflaterContext(inflater, /*creator=*/ this));
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Override and return a new {@link FragmentComponents} to use custom component managers.
     */
    protected FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponents componentManager() {
        // Double-checked locking; the field is volatile so a thread skipping the lock sees a fully
        // built manager, and createComponentManager runs only once.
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
            // Setting the flag first means a failure inside injection is not retried on a later
            // attach.
            injected = true; // Set before injecting so this runs only once.
            TransferFromFragment_GeneratedInjector injector =
                    ((TransferFromFragment_GeneratedInjector) generatedComponent());
            // The cast holds only when the unwrapped fragment is a TransferFromFragment; any other
            // subclass fails here with ClassCastException.
            TransferFromFragment fragment = (TransferFromFragment) UnsafeCasts.unsafeCast(this);

            injector.
                    injectTransferFromFragment((TransferFromFragment) fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
