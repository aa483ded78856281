/*
 * Base fragment that sets up dependency injection for the user PIN input fragment. On attach it
 * wraps the host context once and injects the fragment once through the component that
 * componentManager builds. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views inside the fragment see it. The component manager is created lazily
 * under a lock, and the default ViewModel factory is passed through DefaultViewModelFactories.
 */
package o;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import common.UserPinInputFragmentInjector;

public abstract class HiltUserPinInputFragment<V extends PinView, P extends Presenter<V>> extends BasePinFragment<V, P> implements ComponentProvider
{
    /**
     * volatile so the lock-free first check in componentManager sees a fully built holder.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentLock;
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the stored wrapper
     * even after the base context is gone.
     */
    private boolean useStoredContext;
    /**
     * Lets inject run only once, even though both onAttach overloads call it.
     */
    private boolean injectionRequested;
    
    public HiltUserPinInputFragment() {
        this.componentLock = new Object();
        this.injectionRequested = false;
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean contextMatches = true;
        // A second attach to a different activity fails the check, because the stored wrapper
        // stays bound to the first one.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        this.ensureComponentContext();
        this.inject();
    }
    
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built only on the first attach; later calls keep the existing wrapper.
            this.componentContext = FragmentComponentHolder.wrapContext(super.getContext(), this);
            this.useStoredContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, unless the stored-context flag is set.
        if (super.getContext() == null && !this.useStoredContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses the wrapped context, so views inflated through it see the component
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.wrapInflater(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }
    
    public final FragmentComponentHolder componentManager() {
        // Double-checked: the second test inside the lock stops two threads from each creating a
        // holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected void inject() {
        if (!this.injectionRequested) {
            this.injectionRequested = true;
            ((UserPinInputFragmentInjector)this.generatedComponent()).inject((UserPinInputFragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
