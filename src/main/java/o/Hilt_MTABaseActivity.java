/*
 * Base activity that injects MTABaseActivity's dependencies and ties a SavedStateHandleHolder to
 * the activity's lifetime. The constructor registers the listener that triggers inject; onCreate
 * then fetches the holder from the lazily built ActivityComponentManager and passes it the default
 * view-model creation extras when it reports invalid, and onDestroy clears it. Injection and the
 * holder come from the same manager, so they share one component. View model creation goes through
 * Hilt's activity factory, layered over the default one.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import shared.BaseActivity;

public abstract class Hilt_MTABaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate runs with a component-managing Application; onDestroy clears the holder
     * but does not null the field.
     */
    private SavedStateHandleHolder connection;
    /**
     * Volatile so the unlocked first check in getComponentHolder sees a fully published holder.
     */
    private volatile ActivityComponentManager componentHolder;
    /**
     * Starts false in the constructor, becomes true on the first inject and is never reset.
     */
    private boolean initialized;
    /**
     * Guards only the creation of componentHolder; reads after creation take no lock.
     */
    private final Object lock = new Object();

    public Hilt_MTABaseActivity() {
        this.initialized = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_MTABaseActivity.this.inject();
            }
        });
    }

    private void maybeStartLifecycle() {
        // Other Application types skip this, leaving connection null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            // In AndroidX, super.onCreate has already dispatched context availability, so inject
            // has normally built the manager and this call reuses it.
            SavedStateHandleHolder newConnection = getComponentHolder().getSavedStateHandleHolder();
            this.connection = newConnection;
            if (newConnection.isInvalid()) {
                // Only called when the new connection's isInvalid() reports true.
                this.connection.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maybeStartLifecycle();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // super.onDestroy runs first, so the holder stays usable through the superclass's
        // teardown.
        super.onDestroy();
        // Local copy so the null check and the call use the same reference.
        SavedStateHandleHolder connection = this.connection;
        if (connection != null) {
            connection.clear();
        }
    }

    /** Not final: the screens that have a DI base of their own answer with that base's component. */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    protected ActivityComponentManager createComponentHolder() {
        // The default holder is built for this activity; getComponentHolder calls this at most
        // once.
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the holder is created at most once even if several threads arrive
     * together. Subclasses can supply it through createComponentHolder.
     */
    public final ActivityComponentManager getComponentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentHolder();
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    protected void inject() {
        // Guards against a second injection when the context-available callback repeats.
        if (!this.initialized) {
            // Set before injecting, so if injection throws, a repeated callback does not retry it.
            this.initialized = true;
            ((MTABaseActivity_GeneratedInjector) generatedComponent()).injectMTABaseActivity((MTABaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
