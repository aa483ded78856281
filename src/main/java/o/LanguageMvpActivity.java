package o;

import android.content.Context;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects itself into its component the first time a context is available.
 *
 * @param <V> - the view type for this activity
 * @param <P> - the presenter type for this activity
 */
public abstract class LanguageMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseActivity<V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean initialized = false;

    public LanguageMvpActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so injection runs before the first context-dependent
        // lifecycle step.
        this.addOnContextAvailableListener(context -> {
            inject();
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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

    protected void initInjection() {
        inject();
    }

    /** Leaves the screen as cancelled when it was started without what it needs. */
    protected void finishWithError() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void inject() {
        // The flag makes injection happen once even if a context becomes available again or inject
        // is called directly.
        if (!initialized) {
            initialized = true;
            LanguageSelectionActivity_GeneratedInjector injector = (LanguageSelectionActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectLanguageSelectionActivity((LanguageSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
