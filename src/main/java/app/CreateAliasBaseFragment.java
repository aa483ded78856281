/*
 * On attach it wraps the host context, builds the fragment component lazily through Hilt's
 * FragmentComponentManager and injects CreateAliasFragment's fields once; getContext and the
 * layout inflater hand out wrapped contexts so that lookups through them reach that component.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;
import com.cydalia.mobiletoken.alias.view.AliasFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.CreateAliasFragment_GeneratedInjector;

/**
 * The DI base of CreateAliasFragment: it builds the fragment's component from its activity's on
 * the first attach and injects the fragment's fields once.
 */
public abstract class CreateAliasBaseFragment extends AliasFragment<CreateAliasView, CreateAliasPresenter>
        implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards inject, so the two onAttach paths inject only once.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads run the same steps; the null check in ensureContext and the
        // injected flag make a repeat a no-op.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must come from the same activity as the first, since the wrapped context
        // is built only once.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a reentrant call skips.
            injected = true;
            ((CreateAliasFragment_GeneratedInjector) generatedComponent())
                    .injectCreateAliasFragment((CreateAliasFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached this returns null, unless the get-context fix is disabled; otherwise the
        // wrapper built on first attach is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapped context so views it inflates can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wrapping the default one, so Hilt view models can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
