/*
 * Shows the languages of a user's country and applies the chosen one: loadLanguages stores the
 * user and fills the view, then each onItemSelected from LanguageAdapter's listener edits that
 * same user, saves it through UserManager and updates the view. loadLanguages must therefore run
 * first.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;
import kotlin.jvm.internal.Intrinsics;
import shared.UserManager;

public final class LanguagePresenter extends BasePresenter<LanguageView> implements LanguageAdapter.OnItemSelectedListener {
    /**
     * Null until loadLanguages runs; every read in onItemSelected throws rather than go on while
     * it is null.
     */
    private ActiveUser extraCallbackWithResult;
    private final UserManager userManager;

    @Override
    public void onViewReleased() {
    }

    public LanguagePresenter(UserManager onwindowstartingsupportactionmode) {
        Intrinsics.checkNotNullParameter(onwindowstartingsupportactionmode, "");
        this.userManager = onwindowstartingsupportactionmode;
    }

    public final void loadLanguages(ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.extraCallbackWithResult = activeUser;
        // The user is kept even when no view is attached, so a later selection still works.
        if (isViewAttached()) {
            LanguageView view = getView();
            String countryCode = activeUser.getCountryCode();
            Intrinsics.checkNotNullExpressionValue(countryCode, "");
            // Country.valueOf looks the country up by the user's code, so that code must be one
            // that Country knows.
            view.showLanguages(Country.valueOf(countryCode).getLanguages(), activeUser.getLanguage());
        }
    }

    @Override
    public void onItemSelected(Language scroll) {
        Intrinsics.checkNotNullParameter(scroll, "");
        ActiveUser activeUser = this.extraCallbackWithResult;
        if (activeUser == null) {
            // This call always throws, so the null assignment after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("");
            activeUser = null;
        }
        // The stored object itself changes before saving, so every holder of this ActiveUser sees
        // the new code.
        activeUser.setLanguageCode(scroll.getCode());
        UserManager onwindowstartingsupportactionmode = this.userManager;
        ActiveUser activeUser2 = this.extraCallbackWithResult;
        ActiveUser activeUser3 = null;
        if (activeUser2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activeUser2 = null;
        }
        // Saving happens whether or not a view is attached.
        onwindowstartingsupportactionmode.saveUser(activeUser2);
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_LANGUAGE_SELECTION, null, scroll.name());
            LanguageView view = getView();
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
            // The last argument is true when the edited user equals the manager's active user.
            view.onLanguageClick(languageCode, countryCode, Intrinsics.areEqual(activeUser3, this.userManager.getActiveUser()));
            getView().onMissingUser();
        }
    }
}
