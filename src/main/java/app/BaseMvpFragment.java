/*
 * Base for MVP fragments that take part in Hilt injection. It replaces the fragment's context and
 * layout inflater with wrapped versions, creates its component lazily, and injects the fragment on
 * first attach. Either onAttach overload builds the wrapped context once and then calls
 * injectOnce, which asks the component for the injector and hands it this fragment as a
 * SegmentFragment. The component is created at most once per instance under a lock, and
 * getComponent, injection and the view-model factory all go through it.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.segment.view.SegmentFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentProvider;
import o.BasePresenter;
import o.BaseView;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseFragment<V, P> implements ComponentProvider {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unsynchronised null check in getComponentManager sees a fully built
     * component.
     */
    private volatile FragmentComponents component;
    private final Object lock = new Object();
    private boolean injected = false;
    private boolean usesFallbackContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment whose wrapper was built against one activity must not be attached to another.
        // A first attach, with no wrapper yet, always passes.
        boolean attachedToSameActivity = this.contextWrapper == null || FragmentComponents.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initContext();
        injectOnce();
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponents.wrapContext(super.getContext(), this);
            // Recorded alongside the wrapper; getContext uses it to decide whether the wrapper is
            // still returned after detach.
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null once detached, unless the wrapped context is kept as a fallback.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterWithHilt = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context makes views inflated by this fragment see
        // the same context that getContext returns.
        return layoutInflaterWithHilt.cloneInContext(FragmentComponents.wrapInflaterContext(layoutInflaterWithHilt, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    protected FragmentComponents createComponent() {
        return new FragmentComponents(this);
    }

    public final FragmentComponents getComponentManager() {
        // Double-checked locking. The first check skips the lock once the component exists, and
        // the second stops two threads that both saw null from creating two components.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach does not inject again. The
            // component must implement SegmentFragmentInjector and the instance must be a
            // SegmentFragment; otherwise the cast throws ClassCastException.
            this.injected = true;
            ((SegmentFragmentInjector) getComponent()).injectSegmentFragment((SegmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that view models with injected
        // dependencies can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
