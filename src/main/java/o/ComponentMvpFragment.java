/*
 * Base fragment that gives an MVP fragment a Hilt component. On attach it wraps the host context,
 * builds the component holder lazily and injects fields once. Both onAttach overloads run the same
 * init-then-inject sequence, and the injected flag stops the second call from injecting again.
 * getContext, the layout inflater and the default ViewModel factory all hand out wrapped versions,
 * so anything created through them can reach the fragment's component.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentMvpFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpBaseFragment<V, P>
        implements GeneratedComponentManager {

    /**
     * Created once on first attach and then kept. getContext reuses it, and later attaches check
     * it against the activity.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix result for this context. When true, getContext keeps
     * returning the wrapped context even after super.getContext() turns null.
     */
    private boolean isHiltContext;

    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built holder
     * to other threads.
     */
    private volatile FragmentComponentHolder componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Refuses reattachment to a different activity, because componentContext is never rebuilt
        // and would still wrap the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentHolder.unwrap(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.",
                new Object[0]);

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentHolder.wrapContext(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet and no wrapped context to hand out
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated by this fragment see its
        // component.
        return layoutInflater.cloneInContext(
                FragmentComponentHolder.wrapInflater(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().get();
    }

    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    public final FragmentComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the member variables in this Fragment, if they have not yet been injected.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach call for the same attach skips
            // injection.
            injected = true;
            ((AuthenticationFragmentInjector) generatedComponent()).inject((NasaAuthenticationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
