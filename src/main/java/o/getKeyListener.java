/*
 * Subscribing maps each value from the source through the mapper to a completable and forwards
 * that completable's completion or error to the observer. A throw or a null result from the mapper
 * goes to the observer's error path instead. The inner class observes both the source and the
 * completable, and it holds the current disposable in its AtomicReference.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class getKeyListener<T> extends getAutoSizeMaxTextSize {
    final getAutoSizeTextType<T> onActivityLayout;
    final setCheckMarkDrawable<? super T, ? extends getAutoSizeStepGranularity> extraCallback;

    public getKeyListener(getAutoSizeTextType<T> source, setCheckMarkDrawable<? super T, ? extends getAutoSizeStepGranularity> mapper) {
        this.onActivityLayout = source;
        this.extraCallback = mapper;
    }

    @Override // o.getAutoSizeMaxTextSize
    protected void onActivityLayout(getAutoSizeMinTextSize observer) {
        extraCallbackWithResult parent = new extraCallbackWithResult(observer, this.extraCallback);
        // The observer receives the parent before the source is subscribed, so it holds a
        // disposable before any signal arrives.
        observer.onActivityLayout(parent);
        this.onActivityLayout.extraCallbackWithResult(parent);
    }

    static final class extraCallbackWithResult<T> extends AtomicReference<AppCompatButtonInspectionCompanion1> implements setAllCaps<T>, getAutoSizeMinTextSize, AppCompatButtonInspectionCompanion1 {
        private static final long serialVersionUID = -2177128922851101253L;
        final getAutoSizeMinTextSize onActivityLayout;
        final setCheckMarkDrawable<? super T, ? extends getAutoSizeStepGranularity> extraCallbackWithResult;

        @Override // o.AppCompatButtonInspectionCompanion1
        public void onActivityLayout() {
            AppCompatCompoundButtonHelper.onActivityLayout((AtomicReference<AppCompatButtonInspectionCompanion1>) this);
        }

        extraCallbackWithResult(getAutoSizeMinTextSize observer, setCheckMarkDrawable<? super T, ? extends getAutoSizeStepGranularity> mapper) {
            this.onActivityLayout = observer;
            this.extraCallbackWithResult = mapper;
        }

        @Override // o.getAutoSizeMinTextSize
        public void onActivityLayout(AppCompatButtonInspectionCompanion1 disposable) {
            // Stores, through the helper, the disposable of whatever this is currently subscribed
            // to: first the source, then the completable.
            AppCompatCompoundButtonHelper.extraCallback(this, disposable);
        }

        @Override // o.setAllCaps
        public void ICustomTabsCallback(T value) {
            getAutoSizeStepGranularity completable;
            try {
                // A null from the mapper throws NullPointerException here and is routed like any
                // other mapper failure.
                completable = Objects.requireNonNull(this.extraCallbackWithResult.onActivityResized(value), "The mapper returned a null CompletableSource");
            } catch (Throwable th) {
                // The failure is passed to setButtonDrawable.ICustomTabsCallback before it is sent
                // to the observer's error path.
                setButtonDrawable.ICustomTabsCallback(th);
                extraCallback(th);
                return;
            }
            // If already disposed, the completable is never subscribed.
            if (!ICustomTabsCallback()) {
                completable.extraCallback(this);
            }
        }

        @Override // o.getAutoSizeMinTextSize
        public void extraCallback(Throwable th) {
            this.onActivityLayout.extraCallback(th);
        }

        @Override // o.getAutoSizeMinTextSize
        public void extraCallback() {
            this.onActivityLayout.extraCallback();
        }

        @Override // o.AppCompatButtonInspectionCompanion1
        public boolean ICustomTabsCallback() {
            return AppCompatCompoundButtonHelper.onActivityLayout(get());
        }
    }
}
