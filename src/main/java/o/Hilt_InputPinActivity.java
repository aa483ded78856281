/*
 * Gives the PIN entry screen its dependencies: the constructor registers a listener that calls
 * inject once a context exists, and inject hands this activity, cast to a component manager, to
 * the generated injector on the first call only. The cast needs the class hierarchy to supply
 * GeneratedComponentManager, since this class does not declare it, or it throws
 * ClassCastException.
 */
package o;

import android.content.Context;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.input.view.InputPinActivity;
import com.cydalia.mobiletoken.input.view.InputPinActivity_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InputPinActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> {
    private boolean initialized = false;

    public Hilt_InputPinActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InputPinActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.initialized) {
            // Set before injecting, so a failure during injection is not retried by a later
            // callback.
            this.initialized = true;
            ((InputPinActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectInputPinActivity((InputPinActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
