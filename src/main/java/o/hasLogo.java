package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.view.MTABaseActivity;

public abstract class hasLogo extends AppCompatActivity implements setKeyListener {
    private onCreateInputConnection connection;
    /**
     * Volatile so the unlocked first check in getComponentHolder sees a fully published holder.
     */
    private volatile setChildFrame componentHolder;
    private boolean initialized;
    private final Object lock = new Object();

    public hasLogo() {
        this.initialized = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                hasLogo.this.notifyContextReady();
            }
        });
    }

    private void maybeStartLifecycle() {
        // Other Application types skip this, leaving connection null, which onDestroy checks.
        if (getApplication() instanceof setSupportBackgroundTintMode) {
            onCreateInputConnection newConnection = getComponentHolder().extraCallback();
            this.connection = newConnection;
            if (newConnection.ICustomTabsCallback()) {
                // Only called when the new connection's ICustomTabsCallback() reports true.
                this.connection.onActivityResized(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maybeStartLifecycle();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Local copy so the null check and the call use the same reference.
        onCreateInputConnection connection = this.connection;
        if (connection != null) {
            connection.onActivityLayout();
        }
    }

    @Override // o.setKeyListener
    public final Object e_() {
        return getComponentHolder().e_();
    }

    protected setChildFrame createComponentHolder() {
        return new setChildFrame(this);
    }

    /**
     * Double-checked locking: the holder is created at most once even if several threads arrive
     * together. Subclasses can supply it through createComponentHolder.
     */
    public final setChildFrame getComponentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentHolder();
                }
            }
        }
        return this.componentHolder;
    }

    protected void notifyContextReady() {
        // Guards against a second injection when the context-available callback repeats.
        if (!this.initialized) {
            this.initialized = true;
            ((onSubMenuSelected) e_()).onActivityLayout((MTABaseActivity) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return onLongClick.extraCallbackWithResult(this, super.getDefaultViewModelProviderFactory());
    }
}
