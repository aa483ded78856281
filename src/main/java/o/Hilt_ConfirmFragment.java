/*
 * Base for the confirm fragment that gets its dependencies when attached. Both onAttach overloads
 * build a component-aware ContextWrapper once and then inject at most once through a lazily
 * created FragmentComponentHolder. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the bare context, and the view model factory is routed through Hilt's fragment
 * helper. A fragment reattached to a different activity fails the state check.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmFragment<V extends MvpView,
        P extends MvpPresenter<V>>
        extends MvpBaseFragment<V, P>
        implements GeneratedComponentManager {

    /**
     * Null until the first attach; after that it is never replaced, even across detach.
     */
    private ContextWrapper componentContext;
    private boolean baseContextValid;

    private volatile FragmentComponentHolder componentWrapper;

    private final Object lock = new Object();
    /**
     * Plain boolean: it is only touched from the attach callbacks, which the framework runs on the
     * main thread.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // In AndroidX the super call invokes the Activity overload below when a host activity
        // exists, so wrapping and injection usually happen there and the next two calls find the
        // work already done.
        super.onAttach(context);
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapped context from the first attach is kept, so reattaching to a different
        // activity fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentHolder.unwrap(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                new Object[0]);
        ensureContext();
        injectIfNecessary();
    }

    /**
     * The wrapper is built only once. baseContextValid records whether the base context was valid
     * at that moment.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentHolder.wrapContext(super.getContext(), this);
            // Computed once with the wrapper; getContext reads it to decide whether a detached
            // fragment returns null.
            baseContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the base context was not valid at wrap time.
        // Otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !baseContextValid) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries the wrapped context, so views inflated through it can reach the
        // component.
        final LayoutInflater baseInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // wrapInflater receives the base inflater and this fragment, and its result is the context
        // the clone is made in.
        return baseInflater.cloneInContext(
                FragmentComponentHolder.wrapInflater(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The holder is created on first use; get() on it yields the component that injection
        // casts to the generated injector.
        return getComponentWrapper().get();
    }

    /**
     * Overridable factory that getComponentWrapper calls at most once per instance.
     */
    protected FragmentComponentHolder createComponentWrapper() {
        return new FragmentComponentHolder(this);
    }

    public final FragmentComponentHolder getComponentWrapper() {
        // Double-checked locking. The volatile field makes the wrapper published inside the lock
        // visible to other threads.
        if (componentWrapper == null) {
            synchronized (lock) {
                if (componentWrapper == null) {
                    componentWrapper = createComponentWrapper();
                }
            }
        }
        return componentWrapper;
    }

    protected void injectIfNecessary() {
        // Both onAttach overloads call this. The flag is set before inject, so injection runs at
        // most once per instance.
        if (!injected) {
            injected = true;
            ((ConfirmFragment_GeneratedInjector)this.generatedComponent())
                    .injectConfirmFragment((ConfirmFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory along as the fallback rather than discarding it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
