package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.List;

public class AlertControllerAlertParamsOnPrepareListViewListener extends viewCreated<AlertControllerCheckedItemAdapter> implements AlertControllerAlertParams1.extraCallbackWithResult {
    private final ActivityResultCallerKtExternalSyntheticLambda1 ICustomTabsCallback;
    Rid country;

    @Override
    public void onActivityResized() {
    }

    @Override
    public boolean extraCallbackWithResult() {
        if (onNavigationEvent()) {
            getView().onMinimized();
        }
        return true;
    }

    public AlertControllerAlertParamsOnPrepareListViewListener(ActivityResultCallerKtExternalSyntheticLambda1 activityResultCallerKtExternalSyntheticLambda1) {
        this.ICustomTabsCallback = activityResultCallerKtExternalSyntheticLambda1;
    }

    public void extraCallback(Rid country) {
        this.country = country;
        List<onScroll> extraCallback = country.extraCallback();
        if (onNavigationEvent()) {
            ((AlertControllerCheckedItemAdapter) getView()).extraCallbackWithResult(extraCallback);
        }
    }

    @Override
    public void extraCallback(onScroll scroll) {
        if (onNavigationEvent()) {
            getView().onActivityLayout(scroll.onActivityResized(), this.country.name());
            getView().onActivityLayout(TrackingElementId.ENROL_LANGUAGE, null, scroll.name());
            this.ICustomTabsCallback.ICustomTabsCallback(scroll);
            if (this.country.onWarmupCompleted()) {
                getView().ICustomTabsCallback(this.country);
                return;
            }
            this.ICustomTabsCallback.onActivityResized("corporate-cn");
            if (this.country.ICustomTabsCallback(null).ICustomTabsCallback() == PipHintTrackerKttrackPipAnimationHintViewflow1attachStateChangeListener1.CORPORATE_NETBANK) {
                getView().extraCallback(this.country);
                return;
            }
            this.ICustomTabsCallback.ICustomTabsCallback("activation_code");
            getView().extraCallbackWithResult(this.country);
        }
    }
}
