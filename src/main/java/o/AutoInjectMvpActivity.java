package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AutoInjectMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> {
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before the activity gets its
     * context.
     */
    public AutoInjectMvpActivity() {
        registerInjectionListener();
    }

    // Injects dependencies as soon as the activity has a context
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AutoInjectMvpActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // This flag keeps injection to one run when both the context listener and a direct call
        // reach inject().
        if (!this.injected) {
            this.injected = true;
            ((CountrySelectionActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCountrySelectionActivity((CountrySelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
