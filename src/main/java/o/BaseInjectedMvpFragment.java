package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;

/**
 * Fragment base that injects dependencies on attach and serves a wrapped context for that
 * injection.
 */
public abstract class BaseInjectedMvpFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends MvpBaseFragment<V, P> implements ComponentManagerHolder {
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
        // Retained fragments are refused: a second attach must come from the same activity as the
        // first.
        StatePreconditions.checkState(componentContext == null || FragmentInjectionManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeContext();
        inject();
    }

    private ContextWrapper componentContext;
    private void initializeContext() {
        // Created once; later calls reuse the same wrapper so all lookups share one component
        // context.
        if (componentContext == null) {
            componentContext = FragmentInjectionManager.createContextWrapper(super.getContext(), this);
            contextInitialized = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    private boolean contextInitialized;

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag says
        // otherwise.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initializeContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentInjectionManager.createInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentInjectionManager createComponentManager() {
        return new FragmentInjectionManager(this);
    }

    public final FragmentInjectionManager componentManager() {
        // Double-checked locking; the field is volatile so a manager built on one thread is seen
        // fully on others.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final Object componentLock = new Object();
    private volatile FragmentInjectionManager componentManager;

    protected void inject() {
        // Guards against injecting twice, since both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            ((ActivationCodeChannelFragmentInjector)generatedComponent()).injectActivationCodeChannelFragment((ActivationCodeChannelFragment)Casts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
