package o;

import android.content.Context;

import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

/**
 * Base activity that injects itself into its component the first time a context is available.
 *
 * @param <V> - the view type for this activity
 * @param <P> - the presenter type for this activity
 */
public abstract class LanguageMvpActivity<V extends LanguageView, P extends LanguagePresenter<V>> extends MvpBaseActivity<V, P> {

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
    protected void inject() {
        // The flag makes injection happen once even if a context becomes available again or inject
        // is called directly.
        if (!initialized) {
            initialized = true;
            LanguageController presenter = (LanguageController) ((PresenterProvider) ActivityComponents.forActivity(this)).getPresenter();
            presenter.attach((LanguageSelectionActivity) ActivityComponents.forActivity(this));
        }
    }
}
