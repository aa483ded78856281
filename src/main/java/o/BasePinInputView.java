/*
 * Base for a pin input layout that gets its dependencies from Hilt. Unless the view is in
 * layout-editor mode, each constructor calls initializeSecureFactory. That method asks
 * getPresenter for a ViewComponentManager, which is built lazily. It then treats the manager's
 * generated component as a CommonPinInputView_GeneratedInjector and injects this view as a
 * CommonPinInputView, so a concrete subclass must be a CommonPinInputView.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.cydalia.mobiletoken.cc.CommonPinInputView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePinInputView extends androidx.appcompat.widget.LinearLayoutCompat implements GeneratedComponentManager<Object> {
    private boolean initialized;
    /**
     * Built on the first getPresenter call and reused after that, so generatedComponent always
     * answers from one manager for the life of the view.
     */
    private ViewComponentManager presenter;

    public BasePinInputView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        // In edit mode, which is the layout preview, injection is skipped, so injected fields stay
        // unset there.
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

    public final ViewComponentManager getPresenter() {
        if (this.presenter == null) {
            this.presenter = createPresenter();
        }
        return this.presenter;
    }

    /**
     * Overridable factory; by default the manager is bound to this view with false as its flag.
     */
    protected ViewComponentManager createPresenter() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getPresenter().generatedComponent();
    }

    protected void initializeSecureFactory() {
        // The flag limits injection to one run even if this is called again. It is set before
        // injecting, so a throw during injection is not retried.
        if (!this.initialized) {
            this.initialized = true;
            ((CommonPinInputView_GeneratedInjector) generatedComponent()).injectCommonPinInputView((CommonPinInputView) UnsafeCasts.unsafeCast(this));
        }
    }
}
