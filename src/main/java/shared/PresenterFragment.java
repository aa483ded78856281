/*
 * Gives an MVP fragment a dependency-injection component. On attach it wraps the host context once
 * and then injects the fragment through the component, which is created lazily on first request.
 * getContext and the layout inflater both hand out the wrapped context, so lookups and inflated
 * views resolve through it. The view model factory is routed through the same machinery. Order
 * matters in onAttach: the context is wrapped before inject runs, and inject reaches the component
 * through get().
 */
package shared;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment;
import app.FragmentComponents;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment_GeneratedInjector;
import o.MvpPresenter;
import o.MvpView;

public abstract class PresenterFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    /**
     * Built from the first attach's context and never replaced; null until then.
     */
    private ContextWrapper componentContext;
    private boolean hiltContextValid;
    /**
     * Used only to guard creation of the component.
     */
    private final Object lock = new Object();
    private volatile FragmentComponents component;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads may run for one attach. The injected flag in inject() keeps
        // injection to a single pass.
        super.onAttach(context);
        ensureComponentContext();
        // Wrapping comes first, so the wrapped context already exists when injection runs.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here, because the wrapped context
        // is created once and bound to the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponents.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.",
                new Object[0]);
        ensureComponentContext();
        inject();
    }

    /**
     * Wraps only on first use, so later calls keep the context bound to the first attach.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            // Wraps the host's own context, not the result of this class's getContext override.
            componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            // Read only once, with the first context; later attaches do not refresh it.
            hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, unless GetContextFix reported the check disabled when
        // the context was wrapped.
        if (super.getContext() == null && !hiltContextValid) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, not the bare activity
        // context.
        return inflater.cloneInContext(FragmentComponents.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object get() {
        // Delegates to the component, creating it on the first call; inject relies on this to
        // return the generated injector.
        return component().get();
    }

    /**
     * Subclasses may override this to supply another component; component() calls it at most once
     * per fragment.
     */
    protected FragmentComponents createComponent() {
        return new FragmentComponents(this);
    }

    /**
     * Double-checked locking: the volatile field makes the first creation visible to other
     * threads, so createComponent runs once.
     */
    public final FragmentComponents component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected void inject() {
        // The flag is set before the injection call, so a repeat call is a no-op even if injection
        // throws.
        if (!injected) {
            injected = true;
            // The instance must be a MethodSelectionFragment, and get() must return a
            // MethodSelectionFragment_GeneratedInjector; otherwise one of these casts throws
            // ClassCastException.
            MethodSelectionFragment hiltMvpFragment = UnsafeCasts.unsafeCast(this);
            ((MethodSelectionFragment_GeneratedInjector) get()).injectMethodSelectionFragment(hiltMvpFragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
