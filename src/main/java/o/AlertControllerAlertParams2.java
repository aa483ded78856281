package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;
import kotlin.jvm.internal.Intrinsics;

public final class AlertControllerAlertParams2 extends viewCreated<getItemId> implements bindView.extraCallbackWithResult {
    private ActiveUser extraCallbackWithResult;
    private final onWindowStartingSupportActionMode userManager;

    @Override
    public void onActivityResized() {
    }

    public AlertControllerAlertParams2(onWindowStartingSupportActionMode onwindowstartingsupportactionmode) {
        Intrinsics.checkNotNullParameter(onwindowstartingsupportactionmode, "");
        this.userManager = onwindowstartingsupportactionmode;
    }

    public final void extraCallbackWithResult(ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.extraCallbackWithResult = activeUser;
        if (onNavigationEvent()) {
            getItemId view = getView();
            String countryCode = activeUser.getCountryCode();
            Intrinsics.checkNotNullExpressionValue(countryCode, "");
            view.extraCallback(Rid.valueOf(countryCode).extraCallback(), activeUser.getLanguage());
        }
    }

    @Override
    public void onActivityResized(onScroll scroll) {
        Intrinsics.checkNotNullParameter(scroll, "");
        ActiveUser activeUser = this.extraCallbackWithResult;
        if (activeUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activeUser = null;
        }
        activeUser.setLanguageCode(scroll.onActivityResized());
        onWindowStartingSupportActionMode onwindowstartingsupportactionmode = this.userManager;
        ActiveUser activeUser2 = this.extraCallbackWithResult;
        ActiveUser activeUser3 = null;
        if (activeUser2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activeUser2 = null;
        }
        onwindowstartingsupportactionmode.extraCallback(activeUser2);
        if (onNavigationEvent()) {
            getView().onActivityLayout(TrackingElementId.SETTINGS_LANGUAGE_SELECTION, null, scroll.name());
            getItemId view = getView();
            ActiveUser activeUser4 = this.extraCallbackWithResult;
            if (activeUser4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                activeUser4 = null;
            }
            String languageCode = activeUser4.getLanguageCode();
            ActiveUser activeUser5 = this.extraCallbackWithResult;
            if (activeUser5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                activeUser5 = null;
            }
            String countryCode = activeUser5.getCountryCode();
            ActiveUser activeUser6 = this.extraCallbackWithResult;
            if (activeUser6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                activeUser3 = activeUser6;
            }
            view.extraCallbackWithResult(languageCode, countryCode, Intrinsics.areEqual(activeUser3, this.userManager.ICustomTabsCallback()));
            getView().onMessageChannelReady();
        }
    }
}
