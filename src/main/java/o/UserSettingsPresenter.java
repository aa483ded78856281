/*
 * Drives a per-user settings screen. showUser stores the user being edited, reconciles fingerprint
 * state and hands one settings item to the view. Each on* handler then tracks the tap and
 * navigates, shows an error or saves a change through the user manager. The sound, vibrate and
 * removal-confirmation handlers reach the user manager without checking for an attached view,
 * while the others act only while one is attached. Any handler that reads the user needs setUser
 * or showUser to have run first, or getUser throws.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import util.auth.cipher.reflect.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.UserManager;

public final class UserSettingsPresenter extends BasePresenter<UserSettingsView> {
    public static final Companion Companion = new Companion(null);
    public static final int LIMIT = 8;
    /**
     * Message posted through the dialogs provider after a user has been removed.
     */
    public static final UiMessage REMOVE_USER_CONFIRM_TEXT = new UiMessage.Text(R.string.V84_REMOVE_USER_CONFIRM_TEXT);
    private final DeviceInfoProvider connectivity;
    private final ConfirmationMessageProvider dialogs;
    /**
     * Cached by showUser from the fingerprint service; when true, onActivateBiometrics skips the
     * device-check requirement.
     */
    private boolean fingerprintEnabled;
    private final FingerprintService fingerprintManager;
    private final UserManager users;
    private final PinChangeFlow viewRef;
    private final UserListState userListState;
    /**
     * The user whose settings are shown; it starts unset, so reads go through getUser, which
     * rejects the unset state.
     */
    public ActiveUser user;

    public UserSettingsPresenter(DeviceInfoProvider connectivity, UserListState userListState, FingerprintService fingerprintManager, PinChangeFlow viewRef, UserManager users, ConfirmationMessageProvider dialogs) {
        Intrinsics.checkNotNullParameter(connectivity, "");
        Intrinsics.checkNotNullParameter(userListState, "");
        Intrinsics.checkNotNullParameter(fingerprintManager, "");
        Intrinsics.checkNotNullParameter(viewRef, "");
        Intrinsics.checkNotNullParameter(users, "");
        Intrinsics.checkNotNullParameter(dialogs, "");
        this.connectivity = connectivity;
        this.userListState = userListState;
        this.fingerprintManager = fingerprintManager;
        this.viewRef = viewRef;
        this.users = users;
        this.dialogs = dialogs;
    }

    /**
     * Called only from onRemoveUser for the corporate-cn segment. With more than one channel it
     * shows the corporate description and no body. Otherwise it adds the corporate last-user body,
     * e.g. a count of 1 gives V33_REMOVE_USER_DESC with that body.
     */
    private final void showRemoveUserDialog() {
        Integer num;
        int i;
        if (this.users.getChannelCount() > 1) {
            i = R.string.V33_REMOVE_USER_DESC_CORP;
            num = null;
        } else {
            i = R.string.V33_REMOVE_USER_DESC;
            num = Integer.valueOf(R.string.V33_REMOVE_USER_CONFIRM_LAST_USER_BODY_CORP);
        }
        String userNameAlias = getUser().getUserNameAlias();
        UserSettingsView view = getView();
        // Throws if the alias is null, so the dialog never receives a null name.
        Intrinsics.checkNotNull(userNameAlias);
        view.showRemoveUserDialog(i, userNameAlias, R.string.GEN_BTN_REMOVE, num);
    }

    /**
     * Returns the stored user or throws UninitializedPropertyAccessException; the trailing return
     * is never reached because the helper always throws.
     */
    public final ActiveUser getUser() {
        ActiveUser activeUser = this.user;
        if (activeUser != null) {
            return activeUser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Order matters: an unsatisfied device check blocks only while fingerprint is not yet enabled,
     * so an enabled user can still open setup. A missing fingerprint blocks in either case.
     */
    public final void onActivateBiometrics() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_ACTIVATE_BIOMETRICS, null, null);
            if (!this.fingerprintEnabled && !this.connectivity.isDeviceCheckSatisfied()) {
                getView().showErrorDialog(R.string.ANDR_V14_NOTE_OFFLINE_FP);
            } else if (!this.fingerprintManager.isAvailable()) {
                getView().showErrorDialog(R.string.ANDR_V14_NOTE_NO_FINGERPRINTS);
            } else {
                getView().navigateToBiometricSetup(getUser());
            }
        }
    }

    /**
     * Tracks the tap and opens language selection for the stored user; without a view it does
     * nothing.
     */
    public final void onChangeLanguage() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_CHANGE_LANGUAGE, null, null);
            getView().navigateToLanguage(getUser());
        }
    }

    public final void onChangeName() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_CHANGE_NAME, null, null);
            getView().navigateToUpdateAlias(getUser());
        }
    }

    /**
     * Needs a satisfied device check, otherwise it shows an error. On success it tracks the tap
     * and makes two reflective calls on the PIN change flow, the first with no arguments and the
     * second with the stored user. It opens enrolment only after both calls return.
     */
    public final void onChangePin() {
        try {
            if (isViewAttached()) {
                if (this.connectivity.isDeviceCheckSatisfied()) {
                    getView().trackElement(TrackingElementId.SETTINGS_CHANGE_PIN, null, null);
                    PinChangeFlow viewRef = this.viewRef;
                    Throwable e;
                    reflect: {
                        // Methods are resolved reflectively and cached by id
                        try {
                            // On a miss the class and Method are resolved from runtime-computed
                            // arguments and stored, so later taps reuse the cached Method.
                            Object method = ReflectionCache.cache.get(-957913361);
                            if (method == null) {
                                int i = 122 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.classFor(i,
                                        (char) (60779
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        KeyEvent.keyCodeFromString("") + 21)).getMethod("onUnminimized", null);
                                ReflectionCache.cache.put(-957913361, method);
                            }
                            ((Method) method).invoke(viewRef, null);
                        } catch (Throwable e1) {
                            // A failure in lookup or in the invoked method leaves the block with
                            // the throwable kept, skipping the second call and the navigation.
                            e = e1;
                            break reflect;
                        }
                        PinChangeFlow viewRef2 = this.viewRef;
                        ActiveUser activeUser = getUser();
                        try {
                            // The stored user is the only argument, matching the single ActiveUser
                            // parameter requested in the lookup.
                            Object[] args = {activeUser};
                            Object method = ReflectionCache.cache.get(1431784886);
                            if (method == null) {
                                int i = 121 - TextUtils.indexOf("", '0');
                                char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 60780);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.classFor(i, c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20))
                                        .getMethod("ICustomTabsCallback", ActiveUser.class);
                                ReflectionCache.cache.put(1431784886, method);
                            }
                            ((Method) method).invoke(viewRef2, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break reflect;
                        }
                        // Reached only after both reflective calls returned normally.
                        getView().navigateToEnrolment(getUser());
                        return;
                    }
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the real error. Failures that have no
                    // cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached when a view is attached but the device check is not satisfied.
                getView().showErrorDialog(R.string.V14_NOTE_OFFLINE);
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged even
            // though it declares none.
            throw rethrow(throwable);
        }
    }

    public final void onRemoveUser() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_REMOVE_USER, null, null);
            // Users in the corporate-cn segment get the dialog built by showRemoveUserDialog
            // instead of the generic confirmation.
            if (Intrinsics.areEqual(getUser().getSegment(), "corporate-cn")) {
                showRemoveUserDialog();
                return;
            }
            String userNameAlias = getUser().getUserNameAlias();
            boolean z = this.users.getChannelCount() == 1;
            int i = R.string.V33_REMOVE_USER_CONFIRM_LAST_USER;
            // The extra body is shown only when exactly one channel exists, e.g. a count of 2
            // gives a null body.
            Integer body = z ? Integer.valueOf(R.string.V33_REMOVE_USER_CONFIRM_LAST_USER_BODY) : null;
            UserSettingsView view = getView();
            Intrinsics.checkNotNull(userNameAlias);
            view.showRemoveUserDialog(i, userNameAlias, R.string.GEN_BTN_REMOVE, body);
        }
    }

    public final void onRemoveUserConfirmed(boolean doRemove) {
        if (!doRemove) {
            // Read before removeUser runs, so it describes the state before removal: true means
            // this user's channel was the only one.
            boolean z = this.users.getChannelCount() == 1;
            this.users.removeUser(getUser());
            getView().trackElement(TrackingElementId.SETTINGS_REMOVE_USER_OK, null, null);
            if (!z) {
                // Compares token names to see whether the removed user was the active one. If so,
                // the first remaining user becomes active and its locale is applied; get(0) throws
                // if the list is empty.
                if (Intrinsics.areEqual(this.users.getActiveUser().getTokenName(), getUser().getTokenName())) {
                    ActiveUser activeUser = (ActiveUser) this.users.getUsers().get(0);
                    this.users.setActiveUser(activeUser);
                    UserSettingsView view = getView();
                    String languageCode = activeUser.getLanguageCode();
                    Intrinsics.checkNotNullExpressionValue(languageCode, "");
                    String countryCode = activeUser.getCountryCode();
                    Intrinsics.checkNotNullExpressionValue(countryCode, "");
                    view.applyLocale(languageCode, countryCode, true);
                }
                getView().finishActivity();
            } else {
                // When the removed user was the sole channel, the list state is marked dirty and
                // refreshed before returning to the main screen.
                this.userListState.setDirty(true);
                this.userListState.refresh();
                getView().navigateToMain();
            }
            // Posted on both paths, after the navigation or finish has been requested.
            this.dialogs.post(REMOVE_USER_CONFIRM_TEXT);
        }
    }

    public final void onSoundsChanged(boolean enabled) {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_SOUNDS, null, enabled ? "on" : "off");
        }
        // Tracking needs a view, but the flag is set and saved regardless, so a detached view
        // still persists the change.
        getUser().setSoundFlag(enabled);
        this.users.saveUser(getUser());
    }

    public final void onVibrateChanged(boolean enabled) {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_VIBRATE, null, enabled ? "on" : "off");
        }
        // Same pattern as sounds: tracking only with a view, saving always.
        getUser().setVibrateFlag(enabled);
        this.users.saveUser(getUser());
    }

    public final void setUser(ActiveUser activeUser) {
        // Rejecting null guarantees getUser will not throw once this has run.
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.user = activeUser;
    }

    public final void showUser(ActiveUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        // Stored first so that handlers called later can rely on getUser.
        setUser(user);
        boolean hardwareAvailable = this.fingerprintManager.isStatusOk();
        // When the fingerprint status is ok but no fingerprint is available, the current
        // activation is deactivated before isActivated is read for this user.
        if (hardwareAvailable && !this.fingerprintManager.isAvailable()) {
            this.fingerprintManager.deactivateCurrent();
        }
        this.fingerprintEnabled = this.fingerprintManager.isActivated(user);
        // The view receives a one-item list with the user, the hardware status and the cached
        // flag; without an attached view nothing is shown.
        List listCreate = new ArrayList();
        listCreate.add(new UserSettingsItem(user, hardwareAvailable, this.fingerprintEnabled));
        if (isViewAttached()) {
            getView().showUsers(listCreate);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Reapplies the locale of the manager's active user, which may differ from the user shown
        // here, with false as the third argument, then finishes the screen.
        if (isViewAttached()) {
            ActiveUser activeUser = this.users.getActiveUser();
            Intrinsics.checkNotNullExpressionValue(activeUser, "");
            UserSettingsView view = getView();
            String languageCode = activeUser.getLanguageCode();
            Intrinsics.checkNotNullExpressionValue(languageCode, "");
            String countryCode = activeUser.getCountryCode();
            Intrinsics.checkNotNullExpressionValue(countryCode, "");
            view.applyLocale(languageCode, countryCode, false);
            getView().finishActivity();
        }
        // Returns true even without a view, so a back press is always reported as handled.
        return true;
    }

    @Override
    public void cleanup() {
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable be thrown unchanged without a
     * throws clause being required. The RuntimeException return type lets callers write throw
     * rethrow(x), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
