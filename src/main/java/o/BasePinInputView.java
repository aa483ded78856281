package o;

import android.content.Context;
import android.util.AttributeSet;

import com.cydalia.mobiletoken.cc.CommonPinInputView;

public abstract class BasePinInputView extends androidx.appcompat.widget.LinearLayoutCompat implements setKeyListener {
    private boolean initialized;
    private setCustomSelectionActionModeCallback presenter;

    public BasePinInputView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        // Edit-mode previews have no application graph, so injection is skipped there.
        if (!isInEditMode()) {
            initializeSecureFactory();
        }
    }

    public BasePinInputView(Context context, AttributeSet set) {
        super(context, set);
        if (!isInEditMode()) {
            initializeSecureFactory();
        }
    }

    public BasePinInputView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initializeSecureFactory();
        }
    }

    /**
     * The presenter is created lazily on first use and then reused.
     */
    public final setCustomSelectionActionModeCallback getPresenter() {
        if (this.presenter == null) {
            this.presenter = createPresenter();
        }
        return this.presenter;
    }

    protected setCustomSelectionActionModeCallback createPresenter() {
        return new setCustomSelectionActionModeCallback(this, false);
    }

    @Override
    public final Object e_() {
        return getPresenter().e_();
    }

    /**
     * The flag makes injection run at most once even if several constructor paths or callers reach
     * it.
     */
    protected void initializeSecureFactory() {
        if (!this.initialized) {
            this.initialized = true;
            ((SecureFactoryInjector) e_()).injectSecureFactory((CommonPinInputView) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }
}
