/*
 * Hilt wiring and screen hooks for the enrolment-complete activity. A context listener registered
 * at construction calls inject. inject gets the generated component from a lazily built
 * ActivityComponentManager and has it inject the activity, once only. The class also provides the
 * toolbar and status-bar colour hooks.
 */
package common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.content.ContextCompat;

import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;
import o.EnrolmentCompleteActivity_GeneratedInjector;

public abstract class EnrolmentCompleteBaseActivity extends MTABaseActivity implements ComponentHolder, GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean initialized = false;

    public EnrolmentCompleteBaseActivity() {
        // Added in the constructor, before the activity has a context, so the first context that
        // appears triggers injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation. The volatile field makes a manager built on one thread visible
        // to this unlocked read on another, and the inner check stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Object component() {
        // Returns the same object as generatedComponent, exposed through ComponentHolder.
        return generatedComponent();
    }

    /** The toolbar with the logo over the screen's content, with no way back. */
    protected void initLayout() {
        setupToolbar();
    }

    /** The status bar in the toolbar's own colour. */
    protected void initStatusBar() {
        applyStatusBarColor(ContextCompat.getColor(this, com.cydalia.ncc.R.color.ncc_dark_titlebar));
    }

    /**
     * Injects this activity once, through its generated component.
     */
    @Override
    protected void inject() {
        if (!initialized) {
            // The flag is set before injecting, so a second call does nothing. The explicit cast
            // requires the runtime object to be an EnrolmentCompleteActivity, otherwise it throws
            // ClassCastException.
            initialized = true;
            ((EnrolmentCompleteActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectEnrolmentCompleteActivity((EnrolmentCompleteActivity) Casts.unchecked(this));
        }
    }

}
