/*
 * Does the Hilt wiring by hand for the language screen and adds an app restart. Either onAttach
 * overload wraps the fragment's base context once and then injects LanguageFragment through the
 * component, which componentManager creates on first use. getContext and the layout inflater then
 * hand out the wrapped context. restartApp relaunches the launcher activity in a cleared task and
 * finishes the current one.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.language.view.LanguageFragment;
import com.cydalia.mobiletoken.language.view.LanguageFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import o.MvpPresenter;
import o.MvpView;

/**
 * Base of the settings' language screen: wraps its context, creates its component lazily and
 * injects {@link LanguageFragment} once, on whichever onAttach overload runs first; it also
 * restarts the app when a changed language must take effect everywhere.
 */
public abstract class BaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P>
        implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only with the activity that the kept wrapper was built on;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, before attach or after detach, null is returned unless the fix
        // flag read when wrapping was true; in that case the kept wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper of the inflater, so views that this fragment inflates see
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile field lets threads that skip the lock see a fully
        // built manager, and the lock keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to the first call; the
        // plain cast to LanguageFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((LanguageFragment_GeneratedInjector) generatedComponent()).injectLanguageFragment((LanguageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Starts the app anew from its launcher screen in a fresh task and finishes this activity. */
    public void restartApp() {
        final Context context = requireContext();
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent nothing is started, but the activity is still finished.
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK removes the activities of the existing task, so the app
            // starts again from its launcher screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finishActivity();
    }
}
