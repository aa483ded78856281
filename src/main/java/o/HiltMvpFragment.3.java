package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    private ContextWrapper componentContext;
    private boolean hiltContextValid;
    private final Object lock = new Object();
    private volatile FragmentComponentProvider component;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads may run for one attach. The injected flag in inject() keeps
        // injection to a single pass.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here, because the wrapped context
        // is created once and bound to the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentProvider.findActivity(componentContext) == activity,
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
            componentContext = FragmentComponentProvider.wrapContext(super.getContext(), this);
            hiltContextValid = GetContextFix.isDisabled(super.getContext());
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
        return inflater.cloneInContext(FragmentComponentProvider.wrapInflater(inflater, this));
    }

    @Override
    public final Object get() {
        return component().get();
    }

    protected FragmentComponentProvider createComponent() {
        return new FragmentComponentProvider(this);
    }

    /**
     * Double-checked locking: the volatile field makes the first creation visible to other
     * threads, so createComponent runs once.
     */
    public final FragmentComponentProvider component() {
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
            MethodSelectionFragment hiltMvpFragment = Casts.unsafeCast(this);
            ((AppCompatDelegate) get()).ICustomTabsCallback(hiltMvpFragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
