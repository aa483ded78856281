/*
 * Chains two sources: the observer is first subscribed, wrapped in SecondaryObserver, to primary,
 * and PrimaryObserver is subscribed to secondary only when primary completes. SecondaryObserver is
 * itself the AtomicReference for the current handle, and PrimaryObserver hands secondary's handle
 * to that same reference through AppCompatCompoundButtonHelper. The downstream receives
 * SecondaryObserver as its one handle, errors from either source pass straight through, and
 * completion of secondary completes the downstream.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservablePairSubscribe extends getAutoSizeMaxTextSize {
    final getAutoSizeStepGranularity primary;
    final getAutoSizeStepGranularity secondary;

    static final class PrimaryObserver implements getAutoSizeMinTextSize {
        final getAutoSizeMinTextSize downstream;
        final AtomicReference<AppCompatButtonInspectionCompanion1> parent;

        PrimaryObserver(AtomicReference<AppCompatButtonInspectionCompanion1> parent, getAutoSizeMinTextSize downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        /**
         * Does not notify downstream, which already holds SecondaryObserver as its handle;
         * secondary's handle goes only to the shared parent reference.
         */
        @Override
        public void onActivityLayout(AppCompatButtonInspectionCompanion1 handle) {
            AppCompatCompoundButtonHelper.extraCallback(this.parent, handle);
        }

        @Override
        public void extraCallback() {
            this.downstream.extraCallback();
        }

        @Override
        public void extraCallback(Throwable error) {
            this.downstream.extraCallback(error);
        }
    }

    static final class SecondaryObserver extends AtomicReference<AppCompatButtonInspectionCompanion1> implements getAutoSizeMinTextSize, AppCompatButtonInspectionCompanion1 {
        private static final long serialVersionUID = -4101678820158072998L;
        final getAutoSizeMinTextSize downstream;
        final getAutoSizeStepGranularity source;

        SecondaryObserver(getAutoSizeMinTextSize downstream, getAutoSizeStepGranularity source) {
            this.downstream = downstream;
            this.source = source;
        }

        /**
         * The downstream is told about this observer only when the helper call with primary's
         * handle returns true.
         */
        @Override
        public void onActivityLayout(AppCompatButtonInspectionCompanion1 handle) {
            if (AppCompatCompoundButtonHelper.extraCallbackWithResult(this, handle)) {
                this.downstream.onActivityLayout(this);
            }
        }

        @Override
        public void extraCallback(Throwable error) {
            this.downstream.extraCallback(error);
        }

        /**
         * Primary has finished, so secondary starts now, with this reference passed as
         * PrimaryObserver's parent so that secondary's handle goes to the same place.
         */
        @Override
        public void extraCallback() {
            this.source.extraCallback(new PrimaryObserver(this, this.downstream));
        }

        @Override
        public void onActivityLayout() {
            AppCompatCompoundButtonHelper.onActivityLayout((AtomicReference) this);
        }

        @Override
        public boolean ICustomTabsCallback() {
            return AppCompatCompoundButtonHelper.onActivityLayout(get());
        }
    }

    public ObservablePairSubscribe(getAutoSizeStepGranularity primary, getAutoSizeStepGranularity secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    protected void onActivityLayout(getAutoSizeMinTextSize observer) {
        this.primary.extraCallback(new SecondaryObserver(observer, this.secondary));
    }
}
