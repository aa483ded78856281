/*
 * Lazily builds and caches a Hilt fragment-level component for one Fragment, using double-checked
 * locking on a private lock so it is built at most once. Building needs the fragment to be
 * attached to a host that is a GeneratedComponentManager. It takes a FragmentComponentBuilder
 * entry point from that host, binds the fragment and builds. The static helpers unwrap a context
 * down to the nearest Activity or non-wrapper, and pass context or inflater wrapping on to Hilt's
 * FragmentComponentManager.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class FragmentComponentHolder implements ComponentHolder<Object> {
    /**
     * Volatile, so the unlocked first read in get sees a component that another thread has fully
     * built and published.
     */
    private volatile Object component;
    private final Fragment fragment;
    private final Object lock = new Object();

    public interface BuilderEntryPoint {
        FragmentComponentBuilder create();
    }

    /**
     * Hook run inside createComponent just before the builder is used. It is empty here, and
     * subclasses can override it to check the fragment.
     */
    protected void checkFragment(Fragment fragment) {
    }

    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    private Object createComponent() {
        // The null check must come first: the next check's message argument calls
        // getHost().getClass() eagerly, which would throw NullPointerException on a detached
        // fragment.
        Preconditions.checkNotNull(this.fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(this.fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment.getHost().getClass());
        checkFragment(this.fragment);
        return EntryPoints.get(this.fragment.getHost(), BuilderEntryPoint.class).create().fragment(this.fragment).build();
    }

    @Override
    public Object get() {
        // The outer check skips locking once the component exists. The inner check stops two
        // racing threads from both building one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Recurses through base contexts and stops at an Activity (itself a ContextWrapper) or at any
     * non-wrapper. For example, a wrapper around a wrapper around an Activity returns that
     * Activity.
     */
    public static final Context unwrap(Context context) {
        if (!(context instanceof ContextWrapper) || (context instanceof Activity)) {
            return context;
        }
        return unwrap(((ContextWrapper) context).getBaseContext());
    }

    public static ContextWrapper wrapContext(Context context, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(context, fragment);
    }

    public static ContextWrapper wrapInflater(LayoutInflater layoutInflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(layoutInflater, fragment);
    }
}
