/*
 * Drives the home screen shown by MainView, reacting to its button clicks, to order results and to
 * network changes. Most click handlers check isViewAttached, record a tracking element, reset
 * sessionTimer through refreshLock and then open another screen. Order outcomes arrive through
 * onOrderSuccess and onOrderFailure, which choose a screen or a dialog by status or error code.
 * checkNetworkForOfflineMode rebuilds the home and offline state from the login, network and
 * offline-mode flags. Some calls on stateSource and tokenStore go through methods found by
 * reflection and kept in ReflectCache.methodCache, so a lookup repeats only while its key has no
 * entry.
 */
package o;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.utils.NetworkStateReceiver;
import com.cydalia.mobiletoken.view.ChallengeInputActivity;
import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;

import java.lang.reflect.Method;

import app.CrashReporter;
import app.VersionInfoUtil;
import app.ViewFactory;
import shared.OrderResult;
import shared.UserManager;
import util.auth.core.reflect.ReflectCache;

/**
 * Besides the view events it gets as the MainView presenter, it receives connectivity changes as a
 * NetworkStateReceiver listener.
 */
public class MainPresenter extends BasePresenter<MainView> implements NetworkStateReceiver.NetworkStateListener {

    private final AppRaterUtils appState;
    /**
     * When true, checkNetworkForOfflineMode keeps the screen on once the device is online and the
     * user's country and segment are supported.
     */
    private final boolean autoPollingEnabled;
    private final FingerprintService channelValidator;
    private final CrashReporter errorReporter;
    private final FeatureConfig featureChecker;
    private final Gson gson;
    private final DeviceInfoProvider networkStatus;
    private final RemoteConfigManager promoStore;
    private final FirstTimeInfoUtils qrSupport;
    private final TwoChannelEnrolManager scanController;
    /**
     * Supplies login params for the confirm message, is reset by refreshLock and is checked
     * through hasResult by playSoundAndVibrate.
     */
    private final DeepLinkHandler sessionTimer;
    /**
     * Held as a plain Object; onViewCreated reaches it only through a reflectively found method
     * whose return value is cast to CommandResult.
     */
    private final Object stateSource;
    /**
     * Target of the reflective calls that take the token name and the offline mode constant, and
     * of the onWarmupCompleted call in onViewCreated.
     */
    private final ViewFactory tokenStore;
    private final String tag;
    private final UserManager userSession;
    private final VersionInfoUtil versionInfo;
    /**
     * Holds the banner-dismissed flag: onVersionInfoClosed sets it, onBackPressed clears it and
     * onViewCreated reads it. isOnlineAllowed also uses its isReachable.
     */
    private final CommonSettingsService versionPolicy;

    /**
     * Only stores its arguments; the tag is fixed, so every log line of this presenter carries the
     * same tag.
     */
    public MainPresenter(ViewFactory tokenStore, UserManager userSession, FingerprintService channelValidator, DeviceInfoProvider networkStatus, AppRaterUtils appState, CommonSettingsService versionPolicy, RemoteConfigManager promoStore, Object stateSource, TwoChannelEnrolManager scanController, VersionInfoUtil versionInfo, DeepLinkHandler sessionTimer, FeatureConfig featureChecker, FirstTimeInfoUtils qrSupport, CrashReporter errorReporter, Gson gson, boolean autoPollingEnabled) {
        this.tag = "MainPresenter";
        this.tokenStore = tokenStore;
        this.userSession = userSession;
        this.channelValidator = channelValidator;
        this.networkStatus = networkStatus;
        this.appState = appState;
        this.versionPolicy = versionPolicy;
        this.promoStore = promoStore;
        this.stateSource = stateSource;
        this.scanController = scanController;
        this.versionInfo = versionInfo;
        this.sessionTimer = sessionTimer;
        this.featureChecker = featureChecker;
        this.qrSupport = qrSupport;
        this.errorReporter = errorReporter;
        this.autoPollingEnabled = autoPollingEnabled;
        this.gson = gson;
    }

    /**
     * Asks stateSource for a CommandResult first. On SUCCESS only the visuals are refreshed.
     * Otherwise a logged-in user on a version that is not blocked gets either the confirm message,
     * when sessionTimer holds login params, or the regular start-up steps.
     */
    public void onViewCreated() {
        // The outer catch lets the Throwables rethrown from the reflective calls leave through
        // rethrowUnchecked without a throws clause.
        try {
            Log.d(this.tag, "viewCreated() called");
            Object stateSource = this.stateSource;
            CommandResult result;
            try {
                // The method is resolved reflectively once and cached under its key.
                Object method = ReflectCache.methodCache.get(631324588);
                // A missing entry means this key has not been resolved yet, so the class is
                // fetched by its computed key and its no-argument extraCallback method is stored
                // for later calls.
                if (method == null) {
                    method = ((Class) ReflectCache.classForKey(162 - MotionEvent.axisFromString(""),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42369),
                            View.resolveSizeAndState(0, 0, 0) + 19)).getMethod("extraCallback", null);
                    ReflectCache.methodCache.put(631324588, method);
                }
                // The invoked method's return value is cast straight to CommandResult.
                result = (CommandResult) ((Method) method).invoke(stateSource, null);
            } catch (Throwable th) {
                // Method.invoke wraps what the called method throws in an
                // InvocationTargetException, so the cause is rethrown to surface the original
                // exception; a throwable without a cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // On SUCCESS none of the login, banner or review steps below run.
            if (result.getStatus() == CommandResult.Status.SUCCESS) {
                if (isViewAttached()) {
                    getView().updateVisuals();
                }
            } else if (!this.versionInfo.isBlocked() && this.userSession.isLoggedIn()) {
                // Login params take priority: when present, only the confirm message opens, and
                // the warm-up, banner and review steps are skipped.
                if (this.sessionTimer.hasLoginParams()) {
                    if (isViewAttached()) {
                        getView().openConfirmMessage(this.sessionTimer.getSessionId(), this.sessionTimer.getAutoStartToken());
                    }
                } else {
                    // The reflective onWarmupCompleted call on tokenStore runs only when
                    // featureChecker supports the user's country and segment.
                    if (isCountrySupported()) {
                        ViewFactory tokenStore = this.tokenStore;
                        try {
                            Object method = ReflectCache.methodCache.get(-1970137677);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectCache.classForKey(91
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (5347 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        18 - View.MeasureSpec.getSize(0))).getMethod("onWarmupCompleted", null);
                                ReflectCache.methodCache.put(-1970137677, method);
                            }
                            ((Method) method).invoke(tokenStore, null);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                    }
                    // The update banner stays hidden once it has been dismissed; onBackPressed
                    // clears that flag, so the banner can appear again later.
                    if (!this.versionPolicy.isDismissed() && this.versionInfo.isUpdateAvailable() && isViewAttached()) {
                        getView().showBanner(R.string.VERSION_INFO_TITLE, R.string.VERSION_INFO_DESC, R.string.VERSION_INFO_BUTTON);
                    }
                    // markFirstLaunchDone needs an online device as well as a launch that appState
                    // marks as required.
                    if (isNetworkAvailable() && this.appState.isLaunchRequired()) {
                        markFirstLaunchDone();
                    }
                }
            }
        } catch (Throwable th3) {
            // Written as a throw so the compiler sees the method end here, even though
            // rethrowUnchecked throws by itself.
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Acts only for a logged-in user whose feature set enables the mobile bank. A user failing
     * UserRules.isComplete is reported to errorReporter with country, segment and incomplete flag
     * instead of being sent on.
     */
    public void openMobileBankClicked() {
        if (this.userSession.isLoggedIn() && this.userSession.getActiveUser().getFeature().getOpenMobileBankEnabled()) {
            ActiveUser activeUser = this.userSession.getActiveUser();
            String region;
            if (!UserRules.isComplete(activeUser)) {
                CrashReporter errorReporter = this.errorReporter;
                IllegalStateException exception = new IllegalStateException("openMobileBankClicked: Country: " + activeUser.getCountry() + " segment: " + activeUser.getSegment() + " is incomplete? " + activeUser.isIncomplete());
                region = null;
                errorReporter.report(exception, null);
            } else {
                // Without a segment the country's default segment is used, the same fallback as in
                // isCountrySupported.
                region = UserRules.resolveRegion(activeUser.getCountry(), activeUser.getSegment() != null ? activeUser.getSegment() : activeUser.getCountry().getDefaultSegment());
            }
            // A null region, whether from the incomplete branch or from resolveRegion, skips
            // opening the bank.
            if (region != null && isViewAttached()) {
                getView().openNdm(region);
            }
        }
    }

    /**
     * Unlike activeUserClicked and the similar handlers below, it does not reset sessionTimer; it
     * only tracks, calls cleanup and opens settings.
     */
    public void settingsClicked() {
        Log.d(this.tag, "settingsClicked() called");
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_SETTINGS, null, null);
            cleanup();
            getView().openActivity(SettingsActivity.class, true);
        }
    }

    /**
     * Tracks the click, resets sessionTimer, runs cleanup and opens the settings of the active
     * user; with a detached view none of this happens.
     */
    public void activeUserClicked() {
        Log.d(this.tag, "activeUserClicked() called");
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_ACTIVE_USER, null, null);
            refreshLock();
            cleanup();
            getView().openSettings(this.userSession.getActiveUser());
        }
    }

    public void switchUserClicked() {
        Log.d(this.tag, "switchUserClicked() called");
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_SWITCH_USER, null, null);
            refreshLock();
            cleanup();
            // The string "full" is passed to openUserManager as it stands; onOrderFailureRestored
            // passes "userselection" instead.
            getView().openUserManager("full");
        }
    }

    public void verifyCallClicked() {
        Log.d(this.tag, "verifyCallClicked() called");
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_VERIFY_CALL, null, null);
            refreshLock();
            cleanup();
            getView().openActivity(VerifyCydaliaInstruction.class, true);
        }
    }

    /**
     * A pending transfer blocks a new one. The view then only shows the pending-transfer message,
     * with no tracking and no sessionTimer reset.
     */
    public void enrolmentTransferClicked() {
        if (!isViewAttached()) {
            return;
        }
        if (this.userSession.getPendingTransfer() == null) {
            getView().trackElement(TrackingElementId.MAIN_ENROLMENT_TRANSFER, null, null);
            refreshLock();
            cleanup();
            getView().openTransferUser(this.userSession.getActiveUser());
            return;
        }
        getView().showPendingTransfer();
    }

    public void helpClicked() {
        Log.d(this.tag, "helpClicked() called");
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_HELP, null, null);
            refreshLock();
            cleanup();
            // Without a logged-in user there is no active user's country to use, so help opens for
            // Country.DEMO.
            if (this.userSession.isLoggedIn()) {
                getView().openHelp(this.userSession.getActiveUser().getCountry());
            } else {
                getView().openHelp(Country.DEMO);
            }
        }
    }

    /**
     * Prepares tokenStore in two reflective steps, first with the active user's token name and
     * then with a mode constant. The PIN screen opens only after both calls have returned.
     */
    public void offlineLoginClicked() {
        try {
            Log.d(this.tag, "offlineLoginClicked() called");
            if (isViewAttached()) {
                getView().trackElement(TrackingElementId.MAIN_OFFLINE_LOGIN, null, null);
                refreshLock();
                ViewFactory tokenStore = this.tokenStore;
                String tokenName = this.userSession.getActiveUser().getTokenName();
                try {
                    Object[] args = {tokenName};
                    // Key 1583331442 is shared with offlineIdentificationClicked and
                    // offlineSignClicked, so the extraCallback(String) Method stored by whichever
                    // runs first is reused by the other two.
                    Object method = ReflectCache.methodCache.get(1583331442);
                    if (method == null) {
                        method = ((Class) ReflectCache.classForKey(90 - TextUtils.indexOf("", ""),
                                (char) (5347 - TextUtils.indexOf("", "", 0)),
                                TextUtils.lastIndexOf("", '0', 0) + 19)).getMethod("extraCallback", String.class);
                        ReflectCache.methodCache.put(1583331442, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The mode constant is what sets the three offline flows apart; this one goes with
                // the PIN screen.
                onPostMessage.ICustomTabsCallback otpMode = onPostMessage.ICustomTabsCallback.onActivityLayout;
                try {
                    Object[] args = {otpMode};
                    // Key -219691373 is likewise shared by all three offline handlers for the
                    // onActivityLayout method.
                    Object method = ReflectCache.methodCache.get(-219691373);
                    if (method == null) {
                        method = ((Class) ReflectCache.classForKey(89 - TextUtils.lastIndexOf("", '0'),
                                (char) (5347 - TextUtils.indexOf("", "", 0, 0)),
                                AndroidCharacter.getMirror('0') - 30))
                                .getMethod("onActivityLayout", onPostMessage.ICustomTabsCallback.class);
                        ReflectCache.methodCache.put(-219691373, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                getView().openActivity(OfflineLoginPinActivity.class, false);
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Same two-step preparation as offlineLoginClicked, but with the extraCallback mode constant,
     * and it ends on the challenge input screen.
     */
    public void offlineIdentificationClicked() {
        try {
            Log.d(this.tag, "offlineIdentificationClicked() called");
            if (isViewAttached()) {
                getView().trackElement(TrackingElementId.MAIN_OFFLINE_ID, null, null);
                refreshLock();
                ViewFactory tokenStore = this.tokenStore;
                String tokenName = this.userSession.getActiveUser().getTokenName();
                try {
                    Object[] args = {tokenName};
                    Object method = ReflectCache.methodCache.get(1583331442);
                    if (method == null) {
                        int keyPart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 90;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectCache.classForKey(keyPart,
                                (char) (5347 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                18 - (android.os.Process.myPid() >> 22))).getMethod("extraCallback", String.class);
                        ReflectCache.methodCache.put(1583331442, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                onPostMessage.ICustomTabsCallback otpMode = onPostMessage.ICustomTabsCallback.extraCallback;
                try {
                    Object[] args = {otpMode};
                    Object method = ReflectCache.methodCache.get(-219691373);
                    if (method == null) {
                        int keyPart = 90 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectCache.classForKey(keyPart,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5346),
                                17 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("onActivityLayout", onPostMessage.ICustomTabsCallback.class);
                        ReflectCache.methodCache.put(-219691373, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                getView().openActivity(ChallengeInputActivity.class, false);
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Differs from offlineIdentificationClicked only in the ICustomTabsCallback mode constant;
     * both open the challenge input screen.
     */
    public void offlineSignClicked() {
        try {
            Log.d(this.tag, "offlineSignClicked() called");
            if (isViewAttached()) {
                getView().trackElement(TrackingElementId.MAIN_OFFLINE_SIGN, null, null);
                refreshLock();
                ViewFactory tokenStore = this.tokenStore;
                String tokenName = this.userSession.getActiveUser().getTokenName();
                try {
                    Object[] args = {tokenName};
                    Object method = ReflectCache.methodCache.get(1583331442);
                    if (method == null) {
                        int keyPart = 90 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectCache.classForKey(keyPart,
                                (char) (5348
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                17 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("extraCallback", String.class);
                        ReflectCache.methodCache.put(1583331442, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                onPostMessage.ICustomTabsCallback otpMode = onPostMessage.ICustomTabsCallback.ICustomTabsCallback;
                try {
                    Object[] args = {otpMode};
                    Object method = ReflectCache.methodCache.get(-219691373);
                    if (method == null) {
                        method = ((Class) ReflectCache.classForKey((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 90, (char) (5347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                18 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("onActivityLayout", onPostMessage.ICustomTabsCallback.class);
                        ReflectCache.methodCache.put(-219691373, method);
                    }
                    ((Method) method).invoke(tokenStore, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                getView().openActivity(ChallengeInputActivity.class, false);
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * With a network and a logged-in user, a supported QR flow goes straight to the camera
     * permission check. Otherwise the QR help is tracked and shown, and onQrResult continues from
     * there.
     */
    public void qrLoginClicked() {
        if (!isViewAttached()) {
            return;
        }
        // Without a network only the no-network message is shown. Without an active user the
        // button starts a new enrolment, whose first screen is the alias.
        if (this.networkStatus.isDeviceCheckSatisfied()) {
            if (this.userSession.isLoggedIn()) {
                if (this.qrSupport.isSupported()) {
                    getView().checkCameraPermission();
                    return;
                }
                getView().trackElement(TrackingElementId.MAIN_QR_LOGIN, null, null);
                getView().showQrHelp();
                return;
            }
            // Enrolment params held by scanController are wiped before the alias screen, so the
            // new enrolment starts without stored values.
            this.scanController.wipeParams();
            getView().openAlias();
            return;
        }
        getView().showOfflineNote();
    }

    /**
     * When no login was started, the tracked QR help is offered instead. qrSupport.refresh runs in
     * both cases.
     */
    public void onQrLoginDismissed(boolean loginInitiated) {
        if (!loginInitiated) {
            getView().trackElement(TrackingElementId.MAIN_QR_LOGIN, null, null);
            getView().showQrHelp();
        }
        this.qrSupport.refresh();
    }

    /** The QR help dialog was closed: Continue goes on to the scan, as the help is now shown. */
    public void onQrResult(boolean cancelled) {
        // Cancelling only refreshes qrSupport, and a detached view also skips the permission
        // check.
        if (!cancelled && isViewAttached()) {
            getView().checkCameraPermission();
        }
        this.qrSupport.refresh();
    }

    /**
     * The version name goes into the tracking event; exitApp is passed to openAppStore unchanged.
     */
    public void onVersionInfoUpdate(boolean exitApp) {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_VERSION_INFO_UPDATE, null, this.networkStatus.getVersionName());
            getView().openAppStore(exitApp);
        }
    }

    public void onVersionInfoClosed() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.MAIN_VERSION_INFO_CLOSE, null, null);
        }
        // Set even when the view is detached, so the next onViewCreated keeps the banner hidden
        // until onBackPressed clears the flag.
        this.versionPolicy.setDismissed(true);
    }

    public void onVersionInfoFailed() {
        if (isViewAttached()) {
            getView().trackError(ErrorCode.MAIN_VERSION_INFO_FAILED_TO_OPEN_APP_STORE, null, null);
        }
    }

    public void developerOptionsClicked() {
        Log.d(this.tag, "developerOptionsClicked() called");
        if (isViewAttached()) {
            getView().restartApp();
        }
    }

    /**
     * Records the current version name, drops the stored first-launch date and launch count,
     * clears the flag that markFirstLaunchDone sets, and then re-runs the home and offline check.
     */
    public void onCurrentVersionReviewRequested() {
        Log.d(this.tag, "onCurrentVersionReviewRequested() called");
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        this.appState.getPreferences().edit().putString("appversion", this.networkStatus.getVersionName()).remove("date_firstlaunch").remove("launch_count").apply();
        AppLifecycle.pendingFirstLaunch = false;
        checkNetworkForOfflineMode();
    }

    public void onForceUpdateRequested() {
        Log.d(this.tag, "onForceUpdateRequested() called");
    }

    public void onReviewFlowCompleted() {
        Log.d(this.tag, "onReviewFlowCompleted() called");
    }

    /**
     * Draws the home without an order and the offline area as available.
     * checkNetworkForOfflineMode draws the same pair when isOnlineAllowed is true.
     */
    public void offlineDialogClosed() {
        Log.d(this.tag, "offlineDialogClosed() called");
        cleanup();
        updateView(false);
        updateOfflineView(true);
    }

    /**
     * Each resume with an attached view re-runs the full network and offline check.
     */
    public void handleOnResume() {
        Log.d(this.tag, "handleOnResume() called");
        if (isViewAttached()) {
            checkNetworkForOfflineMode();
        }
    }

    /**
     * Always returns false, after notifying AppLifecycle and clearing the banner-dismissed flag so
     * the update banner can show again on the next onViewCreated.
     */
    @Override
    public boolean onBackPressed() {
        Log.d(this.tag, "onBackPressed() called");
        AppLifecycle.onAppBackgrounded();
        this.versionPolicy.setDismissed(false);
        return false;
    }

    /**
     * Reads back the code that onOrderFailure stores under "orderFailureData". A missing key gives
     * 0, which takes the default path: a network check and a polling interval of 0.
     */
    public void onOrderFailureRestored(Bundle bundle) {
        int channelCount = this.userSession.getChannelCount();
        int errorCode = bundle.getInt("orderFailureData");
        if (!isViewAttached()) {
            return;
        }
        // With more than one channel, codes -16, -17, -37 and -38 open user selection. For
        // example, two channels and -37 give "userselection", while one channel and -37 reach the
        // settings branch below.
        if (channelCount <= 1 || !(errorCode == -16 || errorCode == -37 || errorCode == -17 || errorCode == -38)) {
            // Only codes -18, -37 and -38 open settings here, so -16 and -17 with a single channel
            // fall through to the network check.
            if (errorCode == -18 || errorCode == -37 || errorCode == -38) {
                getView().openActivity(SettingsActivity.class, true);
            } else {
                checkNetworkForOfflineMode();
                // Code -7 sets a polling interval of 5000; every other remaining code sets 0.
                if (errorCode == -7) {
                    getView().setPollingInterval(5000L);
                } else {
                    getView().setPollingInterval(0L);
                }
            }
        } else {
            getView().openUserManager("userselection");
        }
    }

    /**
     * updateView and the sound and vibration feedback run before the attachment check. The view
     * then gets the confirm screen, unless the status is XCONFIRM, which opens the extra
     * challenge.
     */
    public void onOrderSuccess(OrderResult orderResult) {
        Log.d(this.tag, "onOrderSuccess() called, getOrderServiceResult = " + orderResult);
        updateView(true);
        playSoundAndVibrate();
        if (!isViewAttached()) {
            return;
        }
        if (this.userSession.isLoggedIn()) {
            getView().trackElement(TrackingElementId.MAIN_ORDER_RECEIVED, orderResult.getStatus(), null);
            if ("XCONFIRM".equals(orderResult.getStatus())) {
                getView().openExtraChallenge(orderResult);
            } else {
                // The flag is true only for a channel that channelValidator accepts for this order
                // type together with a LOGON or SIGN status. For example, SIGN on an accepted
                // channel gives true, and LOGON on a rejected channel gives false.
                getView().openConfirm(orderResult, this.channelValidator.isValidChannel(orderResult.getOrderType()) && ("LOGON".equals(orderResult.getStatus()) || "SIGN".equals(orderResult.getStatus())));
            }
        } else {
            // Without a logged-in user no screen opens; the state is only reported.
            this.errorReporter.report(new IllegalArgumentException(), "Main Presenter with no active user.");
        }
    }

    /**
     * Chooses the message by error code, reports it, stops keeping the screen on, resets
     * sessionTimer and shows a dialog whose Bundle carries the code for onOrderFailureRestored.
     * Code -1, and code -7 without a network, leave early through the offline handling with no
     * report and no dialog.
     */
    public void onOrderFailure(MTAError error, String message, String detail) {
        Log.d(this.tag, "onOrderFailure() called, error = " + error);
        if (!isViewAttached()) {
            return;
        }
        // Looked up before the code checks so every fallback branch can use the mapped text, with
        // GEN_ERR_INTERNAL as its default.
        String resolveMessage = getView().getPlatformString(error.getCodeMapping(), R.string.GEN_ERR_INTERNAL);
        getView().logError(error.getCause(), "Main::onOrderFailure, errorCode=" + error.getErrorCode());
        if (error.getErrorCode() == -38) {
            message = getView().getPlatformString(R.string.V09_TOKEN_LOCKED, 0);
        } else if (error.getErrorCode() == -21 && message != null) {
            // the message supplied by the caller is shown as is
        } else if (error.getErrorCode() == -37) {
            // For -37 the detail string is formatted into the PIN-locked text.
            message = getView().getFormattedString(R.string.V09_ERR_PIN_LOCKED_BEGIN, detail, R.string.GEN_ERR_INTERNAL);
        } else if (error.getErrorCode() == -7 && !isNetworkAvailable()) {
            // Code -7 with the device offline only re-evaluates the offline state; -7 while online
            // falls through to the mapped message.
            checkNetworkForOfflineMode();
            return;
        } else if (error.getErrorCode() == -1) {
            showOfflineModeDialog();
            return;
        } else {
            // Also reached by -21 with a null message, which then shows the mapped text like any
            // other code.
            message = resolveMessage;
        }
        // Tracking receives the final message chosen above, not the mapped one.
        reportOrderError(error.getErrorCode(), message);
        setLoading(false);
        refreshLock();
        Bundle bundle = new Bundle();
        bundle.putInt("orderFailureData", error.getErrorCode());
        int errorCode = error.getErrorCode();
        // Dialog by code: -38 shows the lock icon with Got it, -37 the PIN-locked header and body
        // with the detail, -17 a take-over button, -15 a reconnect button, and any other code a
        // plain info dialog with the message.
        if (errorCode == -38) {
            getView().showErrorDialog(R.drawable.ic_secure_lock, R.string.GEN_GOT_IT, message, bundle);
        } else if (errorCode != -37) {
            if (errorCode != -17) {
                if (!(errorCode == -15)) {
                    getView().showInfoDialog(message, bundle);
                    return;
                }
                getView().showErrorDialog(R.drawable.ic_info, R.string.GEN_BTN_RECONNECT, message, bundle);
                return;
            }
            getView().showErrorDialog(R.drawable.ic_info, R.string.GEN_BTN_TAKE_OVER, message, bundle);
        } else {
            getView().showErrorWithCode(R.drawable.ic_secure_lock, R.string.V15_ERR_LOCKED_PIN_HEADER, R.string.V15_ERR_LOCKED_PIN_BODY, R.string.GEN_GOT_IT, detail, bundle);
        }
    }

    /**
     * Maps each known code to its ErrorCode, for example -20 to MAIN_COLLISION_CHANNEL_ERROR and
     * -8 to MAIN_INTERNAL_ERROR. A code that is not listed, such as -21 or -7, becomes
     * MAIN_SERVER_ERROR.
     */
    private void reportOrderError(int errorCode, String message) {
        ErrorCode mainServerError = errorCode != -38 ? errorCode != -37 ? errorCode != -20 ? errorCode != -8 ? errorCode != -1 ? errorCode != -18 ? errorCode != -17 ? errorCode != -16 ? errorCode != -15 ? ErrorCode.MAIN_SERVER_ERROR : ErrorCode.MAIN_POLLING_TIMEOUT_ERROR : ErrorCode.MAIN_ORDER_ALREADY_ALLOCATED_ERROR : ErrorCode.MAIN_TOKEN_ALREADY_ALLOCATED_ERROR : ErrorCode.MAIN_TOKEN_INVALIDATED_ERROR : ErrorCode.MAIN_NETWORK_ERROR : ErrorCode.MAIN_INTERNAL_ERROR : ErrorCode.MAIN_COLLISION_CHANNEL_ERROR : ErrorCode.MAIN_TOKEN_TEMPORARILY_LOCKED_ERROR : ErrorCode.MAIN_TOKEN_ADMIN_LOCKED_ERROR;
        if (isViewAttached()) {
            getView().trackError(mainServerError, message, null);
        }
    }

    @Override
    public void cleanup() {
        Log.d(this.tag, "cleanup() called");
    }

    @Override
    public void onNetworkStateChanged(boolean connected) {
        if (this.userSession.isLoggedIn()) {
            boolean forcedOffline = false;
            if (this.networkStatus.isOfflineModeEnabled() || isOnlineAllowed()) {
                forcedOffline = true;
            }
            Log.d(this.tag, "onNetworkStateChanged() called, connected = " + connected + ", forcedOffline = " + forcedOffline);
            if (!forcedOffline) {
                // On reconnect the check runs only if a dialog is open, and that dialog is
                // dismissed first; on disconnect it runs only when no dialog is open.
                if (connected) {
                    if (isViewAttached() && getView().hasActiveDialog()) {
                        getView().dismissDialog();
                        checkNetworkForOfflineMode();
                    }
                } else if (isViewAttached() && !getView().hasActiveDialog()) {
                    checkNetworkForOfflineMode();
                }
            }
        }
    }

    /**
     * hasOrder is passed inverted, so onOrderSuccess draws the home with that flag false and every
     * other caller draws it true.
     */
    private void updateView(boolean hasOrder) {
        Log.d(this.tag, "updateView() called");
        if (isViewAttached()) {
            ActiveUser activeUser = this.userSession.getActiveUser();
            boolean isNetworkAvailable = isNetworkAvailable();
            // The pending request, QR login and the last flag are offered only with a network. The
            // last flag also needs UserRules.isComplete, the same check openMobileBankClicked
            // makes before opening the bank.
            getView().showHomeState(activeUser.getUserNameAlias(), !hasOrder, activeUser.getFeature().getCodeCalculatorEnrolEnabled(), isNetworkAvailable && this.userSession.getPendingRequest() != null, activeUser.getFeature().getVerifyCallEnabled(), isNetworkAvailable, this.userSession.getPendingTransfer() != null, isNetworkAvailable && activeUser.getFeature().getQrLoginEnabled(), UserRules.isComplete(activeUser) && isNetworkAvailable);
            showPromo();
        }
    }

    /**
     * Text choice: not available gives V09_MAIN_NO_CHALLENGES_1; available with offline mode
     * enabled keeps V22_MAIN_OFFLINE; available without it gives
     * MAIN_OFFLINE_MODE_NOT_AVAILABLE_TITLE.
     */
    private void updateOfflineView(boolean available) {
        Log.d(this.tag, "updateOfflineView() called, available=" + available);
        if (isViewAttached()) {
            boolean offlineModeEnabled = this.userSession.getActiveUser().getFeature().getOfflineModeEnabled();
            int i = R.string.V22_MAIN_OFFLINE;
            if (available) {
                if (!offlineModeEnabled) {
                    i = R.string.MAIN_OFFLINE_MODE_NOT_AVAILABLE_TITLE;
                }
            } else {
                i = R.string.V09_MAIN_NO_CHALLENGES_1;
            }
            getView().showOfflineState(available, offlineModeEnabled, i);
        }
    }

    private void showPromo() {
        if (isViewAttached()) {
            getView().showMessage(getPromoText());
        }
    }

    /**
     * Returns null when the promo flag is off, the key is absent, the value is null or empty, or
     * the JSON fails to parse. Otherwise it returns the parsed PromoContent's text for the active
     * user's language code.
     */
    private String getPromoText() {
        if (PromoConfig.flag.isEnabled() && this.promoStore.containsKey(PromoKeys.PROMO_TEXT)) {
            try {
                String value = this.promoStore.getValue(PromoKeys.PROMO_TEXT);
                if (value != null && value.length() > 0) {
                    return this.gson.fromJson(value, PromoContent.class).forLanguage(this.userSession.getActiveUser().getLanguageCode());
                }
            } catch (JsonParseException ignored) {
            }
        }
        return null;
    }

    /**
     * A user without a segment is checked against the country's default segment.
     */
    private boolean isCountrySupported() {
        ActiveUser activeUser = this.userSession.getActiveUser();
        String segment = activeUser.getSegment() != null ? activeUser.getSegment() : activeUser.getCountry().getDefaultSegment();
        return this.featureChecker.isSupported(activeUser.getCountry(), segment);
    }

    /**
     * Shared refresh used on resume, on network changes, after order failures and after a review
     * request. It redraws the home, then chooses between offline available, the offline dialog and
     * the online state.
     */
    private void checkNetworkForOfflineMode() {
        Log.d(this.tag, "checkNetworkForOfflineMode() called, enableAutoPolling = " + this.autoPollingEnabled);
        if (this.userSession.isLoggedIn()) {
            updateView(false);
            // isOnlineAllowed is checked before the network, so with offline mode enabled and
            // versionPolicy reachable the offline area is shown even when a network exists.
            if (isOnlineAllowed()) {
                cleanup();
                updateOfflineView(true);
            } else if (!isNetworkAvailable()) {
                // An open dialog is kept, and only the offline area is updated, instead of opening
                // the offline dialog over it.
                if (!getView().hasActiveDialog()) {
                    showOfflineModeDialog();
                } else {
                    updateOfflineView(true);
                }
            } else {
                updateOfflineView(false);
                if (isCountrySupported()) {
                    // setLoading(true) here only keeps the screen on; showOfflineModeDialog and
                    // onOrderFailure turn it off again.
                    if (this.autoPollingEnabled) {
                        setLoading(true);
                    }
                }
            }
        } else if (isViewAttached()) {
            // A logged-out user gets the welcome state instead of any offline handling.
            getView().showWelcome(this.userSession.getUserState());
        }
    }

    /**
     * Releases keep-screen-on and resets sessionTimer before showing the dialog, as the failure
     * path in onOrderFailure also does.
     */
    private void showOfflineModeDialog() {
        Log.d(this.tag, "showOfflineModeDialog() called");
        setLoading(false);
        refreshLock();
        if (isViewAttached()) {
            getView().showOfflineDialog();
        }
    }

    /**
     * True only when the user's feature set enables offline mode and versionPolicy reports
     * reachable; both callers treat true as a reason to show the offline state.
     */
    private boolean isOnlineAllowed() {
        return this.userSession.getActiveUser().getFeature().getOfflineModeEnabled() && this.versionPolicy.isReachable();
    }

    /**
     * Forced offline mode counts as no network: a passing device check with offline mode enabled
     * returns false.
     */
    private boolean isNetworkAvailable() {
        boolean isNetworkAvailable = this.networkStatus.isDeviceCheckSatisfied();
        boolean isForcedOffline = this.networkStatus.isOfflineModeEnabled();
        Log.d(this.tag, "isNetworkAvailable() called, networkAvailable = " + isNetworkAvailable + ", forcedOffline = " + isForcedOffline);
        return isNetworkAvailable && !isForcedOffline;
    }

    /**
     * Loading state shows only as keep-screen-on on the view, and a detached view ignores it.
     */
    private void setLoading(boolean loading) {
        if (isViewAttached()) {
            getView().setKeepScreenOn(loading);
        }
    }

    /**
     * Called by the handlers that open user, help, transfer, verify-call and offline screens, and
     * by the failure and offline-dialog paths.
     */
    private void refreshLock() {
        this.sessionTimer.reset();
    }

    /**
     * Sets AppLifecycle.pendingFirstLaunch, which onCurrentVersionReviewRequested clears, and asks
     * the view for a review. A stored launch_count other than 0 also drops date_firstlaunch; a
     * missing count reads as 0 and leaves it in place.
     */
    private void markFirstLaunchDone() {
        if (!isViewAttached()) {
            return;
        }
        SharedPreferences preferences = this.appState.getPreferences();
        AppLifecycle.pendingFirstLaunch = true;
        if (preferences.getLong("launch_count", 0L) != 0L) {
            preferences.edit().remove("date_firstlaunch").apply();
        }
        getView().requestReview();
    }

    /**
     * Skipped while sessionTimer has a result. Each effect needs both the ringer mode and the
     * user's flag: ringer mode 1 with the vibrate flag set gives sound false and vibrate true.
     */
    private void playSoundAndVibrate() {
        if (!this.sessionTimer.hasResult() && isViewAttached()) {
            int soundMode = getView().getRingerMode();
            // mode 1 vibrates only, mode 2 plays sound and vibrates
            boolean soundAllowed = soundMode == 2;
            boolean vibrationAllowed = soundMode == 1 || soundMode == 2;
            boolean z = false;
            boolean z2 = soundAllowed && this.userSession.getActiveUser().getSoundFlag();
            if (vibrationAllowed && this.userSession.getActiveUser().getVibrateFlag()) {
                z = true;
            }
            Log.d(this.tag, "playSoundAndVibrate() sound = " + z2 + ", vibrate = " + z);
            getView().playFeedback(z2, z, 1000);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
