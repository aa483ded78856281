/*
 * Base fragment for dependency injection. It wraps the host context once, creates its component
 * lazily under a lock, and injects itself on the first attach. Both onAttach overloads call inject
 * before injectIfNeeded, in that order.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

public abstract class IntentSenderRequestBuilder<V extends getCurrentRunnable, P extends viewCreated<V>> extends MvpBaseFragment<V, P> implements setKeyListener
{
    private ContextWrapper baseContext;
    private boolean contextAttached;
    /**
     * Volatile, so the unlocked first read in component() sees a fully built component published
     * by another thread.
     */
    private volatile getSupportCompoundDrawablesTintList component;
    private final Object lock;
    /**
     * Makes injectIfNeeded inject members once per fragment instance, even across repeated
     * attaches.
     */
    private boolean injected;
    
    public IntentSenderRequestBuilder() {
        this.lock = new Object();
        this.injected = false;
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.inject();
        this.injectIfNeeded();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity fails this check; a first attach,
        // or a reattach to the same activity, passes.
        setSupportBackgroundTintList.onActivityLayout(this.baseContext == null || getSupportCompoundDrawablesTintList.extraCallbackWithResult(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        this.inject();
        this.injectIfNeeded();
    }
    
    private void inject() {
        // The wrapped context and contextAttached are computed only on the first call, and later
        // calls keep them.
        if (this.baseContext == null) {
            this.baseContext = getSupportCompoundDrawablesTintList.wrapContext(super.getContext(), this);
            this.contextAttached = setMaxActivityCount.ICustomTabsCallback(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null while the superclass has no context and contextAttached is false; otherwise
        // it makes sure the wrapped context exists and returns it.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.inject();
        return this.baseContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapped context, so views this fragment inflates see that
        // context.
        return onGetLayoutInflater.cloneInContext(getSupportCompoundDrawablesTintList.wrapInflaterContext(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object componentInstance() {
        return this.component().componentInstance();
    }
    
    protected getSupportCompoundDrawablesTintList createComponent() {
        return new getSupportCompoundDrawablesTintList(this);
    }
    
    public final getSupportCompoundDrawablesTintList component() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one component.
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }
    
    protected void injectIfNeeded() {
        // The flag is set before injection, so a reentrant call during injection does not inject
        // twice; the flag itself is not synchronized.
        if (!this.injected) {
            this.injected = true;
            ((component1)this.componentInstance()).ICustomTabsCallback((ActivityResultKt)setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return onLongClick.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
