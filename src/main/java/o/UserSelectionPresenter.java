/*
 * Presenter for a user list screen with three modes: full, userselection and confirm. showList
 * stores the mode, builds header, token, user and add-user items for that mode, and hands them to
 * the view; canProceed and onUserSelected later read the same mode. Selecting a user updates the
 * model and, unless the navigator is busy, runs two delegate callbacks looked up by reflection. It
 * then applies the user's locale and may move on to the next step. Most view calls are guarded by
 * isViewAttached, so events after detach are dropped.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UserSelectionPresenter extends MvpPresenter<UserSelectionView>
        implements UserListMenu.Callbacks {

  private final UserSelectionModel model;
  private final LoadingState loadingState;
  private final Navigator navigator;
  /**
   * Null until setMode or showList runs. getMode throws while it is unset, but onUserSelected
   * reads the field directly and so tolerates null.
   */
  public String mode;
  private final TwoChannelEnrolManager enrolmentFlow;
  private final FeatureAvailability availability;
  private final Object delegate;
  private final UserSelectionConfig config;


  public UserSelectionPresenter(
      UserSelectionModel model,
      TwoChannelEnrolManager enrolmentFlow,
      FeatureAvailability availability,
      Object delegate,
      UserSelectionConfig sessionConfig,
      LoadingState loadingState,
      Navigator navigator) {
    // Each check throws if its argument is null, which enforces non-null dependencies at
    // construction.
    Intrinsics.checkNotNullParameter(model, "");
    Intrinsics.checkNotNullParameter(enrolmentFlow, "");
    Intrinsics.checkNotNullParameter(availability, "");
    Intrinsics.checkNotNullParameter(delegate, "");
    Intrinsics.checkNotNullParameter(sessionConfig, "");
    Intrinsics.checkNotNullParameter(loadingState, "");
    Intrinsics.checkNotNullParameter(navigator, "");
    this.model = model;
    this.enrolmentFlow = enrolmentFlow;
    this.availability = availability;
    this.delegate = delegate;
    this.config = sessionConfig;
    this.loadingState = loadingState;
    this.navigator = navigator;
  }

  public final void setMode(String str) {
    Intrinsics.checkNotNullParameter(str, "");
    this.mode = str;
  }

  public final String getMode() {
    String str = this.mode;
    if (str != null) {
      return str;
    }
    // Throws when the mode is unset, so the return after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("");
    return null;
  }

  @Override
  public boolean canProceed() {
    // Only full and userselection modes allow proceeding. Confirm or any other mode reports a
    // diagnostic and returns false.
    if (Intrinsics.areEqual(getMode(), "full") || Intrinsics.areEqual(getMode(), "userselection")) {
      if (isViewAttached()) {
        getView().hideProgress();
      }
      return true;
    }
    Diagnostics.report();
    return false;
  }

  public final void showList(String str) {
    Intrinsics.checkNotNullParameter(str, "");
    setMode(str);
    ArrayList arrayList = new ArrayList();
    // Each hash constant is checked together with equals against a mode name, so only the exact
    // strings confirm, full and userselection build items. Any other mode shows an empty list.
    int hashCode = str.hashCode();
    if (hashCode != -1755932127) {
      if (hashCode != 3154575) {
        if (hashCode == 951117504 && str.equals("confirm")) {
          // With one user or no multi-user support there is no list to show, only the progress
          // state, and the launch request goes on for the active user.
          if (!this.config.isMultiUser() || this.model.getUserCount() <= 1) {
            if (isViewAttached()) {
              if (this.config.isNewEnrolment()) {
                getView().showProgress();
              } else {
                getView().hideProgress();
              }
              getView().navigateToNext();
            }
            // Returns before showItems, so the view keeps whatever list it already showed.
            return;
          } else {
            for (ActiveUser activeUser : this.model.getUsers()) {
              // Incomplete users are left out of every mode's list.
              if (!activeUser.isIncomplete()) {
                String userNameAlias = activeUser.getUserNameAlias();
                Intrinsics.checkNotNullExpressionValue(userNameAlias, "");
                Intrinsics.checkNotNull(activeUser);
                arrayList.add(new UserListItem(userNameAlias, false, activeUser));
              }
            }
          }
        }
      } else if (str.equals("full")) {
        ActiveUser currentUser = this.model.getCurrentUser();
        // Without a current user, the full list gets neither header nor token row, only user rows
        // when multi-user is enabled and then the add-user row.
        if (currentUser != null) {
          arrayList.add(new HeaderItem(com.cydalia.mobiletoken.R.string.USER_MANAGEMENT_FINALISE_ACTIVATION));
          String userNameAlias2 = currentUser.getUserNameAlias();
          Intrinsics.checkNotNullExpressionValue(userNameAlias2, "");
          String tokenDescription = currentUser.getTokenDescription();
          Intrinsics.checkNotNullExpressionValue(tokenDescription, "");
          arrayList.add(new TokenListItem(userNameAlias2, tokenDescription));
        }
        if (this.model.isMultiUserEnabled()) {
          if (currentUser != null) {
            arrayList.add(new HeaderItem(com.cydalia.mobiletoken.R.string.GEN_BTN_USERS));
            UserSelectionView view = getView();
            String languageCode = this.model.getSelectedUser().getLanguageCode();
            Intrinsics.checkNotNullExpressionValue(languageCode, "");
            String countryCode = this.model.getSelectedUser().getCountryCode();
            Intrinsics.checkNotNullExpressionValue(countryCode, "");
            view.setLocale(languageCode, countryCode);
          }
          for (ActiveUser activeUser2 : this.model.getUsers()) {
            if (!activeUser2.isIncomplete()) {
              String userNameAlias3 = activeUser2.getUserNameAlias();
              Intrinsics.checkNotNullExpressionValue(userNameAlias3, "");
              // Only full mode marks the selected user; rows in confirm and userselection modes
              // are always unmarked.
              boolean areEqual = Intrinsics.areEqual(activeUser2, this.model.getSelectedUser());
              Intrinsics.checkNotNull(activeUser2);
              arrayList.add(new UserListItem(userNameAlias3, areEqual, activeUser2));
            }
          }
        }
        // The add-user row is always last in full mode, even when there are no users.
        arrayList.add(new AddUserItem(com.cydalia.mobiletoken.R.string.USER_MANAGEMENT_ADD_NEW_USER));
      }
    } else if (str.equals("userselection")) {
      for (ActiveUser activeUser3 : this.model.getUsers()) {
        if (!activeUser3.isIncomplete()) {
          String userNameAlias4 = activeUser3.getUserNameAlias();
          Intrinsics.checkNotNullExpressionValue(userNameAlias4, "");
          Intrinsics.checkNotNull(activeUser3);
          arrayList.add(new UserListItem(userNameAlias4, false, activeUser3));
        }
      }
    }
    if (isViewAttached()) {
      ((UserSelectionView) getView()).showItems(arrayList);
    }
  }

  public final void onRemoveClicked() {
    if (isViewAttached()) {
      getView().trackEvent(TrackingElementId.ENROL_REMOVE_ENROLMENT, null, null);
      UserSelectionModel userSelectionModel = this.model;
      // Passes the current user back to setCurrentUser before the removal state is read.
      userSelectionModel.setCurrentUser(userSelectionModel.getCurrentUser());
      // A removal state of 0 only hides progress. Any other value rebuilds the list in full mode,
      // which also switches the stored mode to full.
      if (this.model.getRemovalState() == 0) {
        if (isViewAttached()) {
          getView().hideProgress();
          return;
        }
        return;
      }
      showList("full");
    }
  }

  @Override
  public void onUserSelected(ActiveUser activeUser) {
    Intrinsics.checkNotNullParameter(activeUser, "");
    if (isViewAttached()) {
      this.model.selectUser(activeUser);

      // The delegate callbacks run only when the navigator is not busy. Tracking, locale and
      // progress changes below happen either way.
      if (!navigator.isBusy()) {
        // the delegate's methods are resolved reflectively and cached by id
        common.ExecutionResult first;
        try {
          Object[] args = {activeUser};
          // The Method is looked up on first use and cached under this integer key, so later
          // selections skip the lookup.
          Object method = ReflectionHelper.methodCache.get(856238223);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 143,
                (char) (8428 - ExpandableListView.getPackedPositionChild(0L)),
                19 - TextUtils.indexOf("", '0')))
                .getMethod("extraCallbackWithResult", ActiveUser.class);
            ReflectionHelper.methodCache.put(856238223, method);
          }
          // Each call yields a result that is performed right away.
          first = (common.ExecutionResult) ((Method) method).invoke(this.delegate, args);
        } catch (Throwable e) {
          // Unwraps the cause of a failed invoke so callers see the delegate's own exception
          // instead of the reflection wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
        // The first result is performed before the second callback is looked up, so their effects
        // happen in this order.
        first.perform();

        common.ExecutionResult second;
        try {
          Object[] args = {activeUser};
          Object method = ReflectionHelper.methodCache.get(1362662565);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass(143 - (android.os.Process.myPid() >> 22),
                (char) ((android.os.Process.myTid() >> 22) + 8429),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                .getMethod("onActivityResized", ActiveUser.class);
            ReflectionHelper.methodCache.put(1362662565, method);
          }
          second = (common.ExecutionResult) ((Method) method).invoke(this.delegate, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
        second.perform();
      }

      getView().trackEvent(TrackingElementId.USER_SELECTED, null, null);
      UserSelectionView view = getView();
      String languageCode = activeUser.getLanguageCode();
      Intrinsics.checkNotNullExpressionValue(languageCode, "");
      String countryCode = activeUser.getCountryCode();
      Intrinsics.checkNotNullExpressionValue(countryCode, "");
      view.setLocale(languageCode, countryCode);
      // Loading is cleared after the locale is applied, and progress then follows the
      // new-enrolment flag.
      this.loadingState.setLoading(false);
      if (this.config.isNewEnrolment()) {
        getView().showProgress();
      } else {
        getView().hideProgress();
      }
      // In "confirm" mode the launch request goes on for the selected user.
      if ("confirm".equals(this.mode)) {
        getView().navigateToNext();
      }
    }
  }

  @Override
  public void onContinue() {
    if (isViewAttached()) {
      if (this.availability.isAvailable()) {
        // With no current user, the enrolment parameters are wiped before moving to the next step.
        // With a current user, only the visuals refresh.
        if (this.model.getCurrentUser() == null) {
          this.enrolmentFlow.wipeParams();
          getView().navigateToNext();
          return;
        }
        getView().refreshVisuals();
        return;
      }
      // When the feature is unavailable, the view shows an error and nothing else changes.
      getView().showError();
    }
  }

  @Override
  public void onSelect() {
    if (isViewAttached()) {
      if (this.availability.isAvailable()) {
        getView().trackEvent(TrackingElementId.ENROL_METHOD_CONTINUE_CODES, null, null);
        ActiveUser selectedUser = this.model.getCurrentUser();
        // Throws if there is no current user, before anything is saved.
        Intrinsics.checkNotNullExpressionValue(selectedUser, "");
        // The user is saved to the enrolment flow before the view switches locale and shows the
        // enrolment.
        this.enrolmentFlow.saveUser(selectedUser);
        UserSelectionView view = getView();
        String languageCode = selectedUser.getLanguageCode();
        Intrinsics.checkNotNullExpressionValue(languageCode, "");
        String countryCode = selectedUser.getCountryCode();
        Intrinsics.checkNotNullExpressionValue(countryCode, "");
        view.setLocale(languageCode, countryCode);
        UserSelectionView view2 = getView();
        Country country = selectedUser.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "");
        app.Enrolment.State enrolmentState = selectedUser.getEnrolmentState();
        Intrinsics.checkNotNullExpressionValue(enrolmentState, "");
        view2.showEnrolment(country, enrolmentState);
        return;
      }
      getView().showError();
    }
  }

  @Override
  public void updateDescription() {
    if (isViewAttached()) {
      // Picks the order-flow description only when the activation code was ordered. A current user
      // must exist, or this call throws.
      getView().setDescription(
          this.model.getCurrentUser().getEnrolmentState() == app.Enrolment.State.ACTIVATION_CODE_ORDERED ? com.cydalia.mobiletoken.R.string.USER_MANAGEMENT_REMOVE_DESCRIPTION_ORDER_FLOW : com.cydalia.mobiletoken.R.string.USER_MANAGEMENT_REMOVE_DESCRIPTION);
    }
  }

  /**
   * Dismissal needs no handling in this presenter.
   */
  @Override
  public void onDismiss() {

  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape. The declared RuntimeException return
    // lets callers write throw rethrow(e), which satisfies definite-assignment checks.
    throw (T) thrown;
  }
}
