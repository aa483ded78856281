/*
 * Only forwards to FragmentComponentManager: the constructor and generatedComponent pass through,
 * and two static overloads expose createContextWrapper.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import o.ComponentHolder;

/**
 * Hilt's FragmentComponentManager under the names the fragment bases call: it builds a fragment's
 * component from its activity's and wraps the fragment's contexts so that they carry it.
 */
public class FragmentComponents extends FragmentComponentManager implements ComponentHolder<Object> {
    /**
     * Nothing is built here; the component is created on the first generatedComponent call.
     */
    public FragmentComponents(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }

    /**
     * For the host context, as a fragment's getContext hands out.
     */
    public static ContextWrapper wrapContext(Context context, Fragment fragment) {
        return createContextWrapper(context, fragment);
    }

    /**
     * For an inflater's context, as a clone made in onGetLayoutInflater needs.
     */
    public static ContextWrapper wrapInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }
}
