/*
 * Runs the launch screen: it keeps the system splash visible, asks for the phone-state permission,
 * and once that is granted it may fetch version info before routing onward. Success and failure of
 * that fetch both lead to startNextScreen. That method either brings back an activity already open
 * in the task or, after a 100 ms delay, runs SDK and data migrations and records the app version
 * and a registration date in shared preferences. It then refreshes registration through
 * reflectively invoked methods and opens the user manager for a launch request, or the main screen
 * otherwise. Throwables from the reflective calls escape unchecked through rethrowUnchecked.
 */
package com.cydalia.mobiletoken.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.usermanager.UserManagerActivity;

import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;

import common.AppSchedulers;
import app.SplashScreenBase;
import common.ExecutionResult;
import shared.LanguageUtils;
import o.DeepLinkHandler;
import common.MigrationUtils;
import common.PermissionRequest;
import o.DeviceInfoProvider;
import o.ReflectionHelper;
import common.SubscriptionHandle;
import shared.UserManager;
import common.VersionInfo;
import common.VersionInfoService;
import app.VersionInfoUtil;

/**
 * The only entry point into the flow is the permission grant, reached either through the
 * PermissionRequest callback in onCreate or through onRequestPermissionsResult. Everything after
 * it runs in a fixed chain: proceedAfterPermission, then startNextScreen, then launchNextActivity.
 */
public class SplashScreen extends SplashScreenBase {

    private static final String TAG = SplashScreen.class.getSimpleName();

    @Inject
    public UserManager userManager;
    @Inject
    public VersionInfoService versionInfoService;
    @Inject
    public VersionInfoUtil versionInfoUtil;
    @Inject
    public DeepLinkHandler launchParameters;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public MigrationUtils migrationUtils;
    @Inject
    public LanguageUtils languageUtils;
    /**
     * Typed as Object because its methods are only reached by reflection in migrateSdk, which
     * looks them up by name and invokes them on this instance.
     */
    @Inject
    public Object ezioTools;
    /**
     * Also typed as Object. updateRegistration invokes its methods reflectively, and two of those
     * calls are cast to ExecutionResult.
     */
    @Inject
    public Object notificationService;

    /**
     * Holds the pending version-info fetch so disposeSubscriptions can cancel it. It stays null
     * when the device check fails and no fetch is made.
     */
    SubscriptionHandle versionInfoSubscription = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The androidx splash is installed before super.onCreate, as that library requires, so the
        // system splash carries over into this activity.
        androidx.core.splashscreen.SplashScreen splashScreen =
                androidx.core.splashscreen.SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // The splash stays on screen for as long as shouldKeepOnScreen returns true.
        splashScreen.setKeepOnScreenCondition(this::shouldKeepOnScreen);
        // A callback that is enabled and does nothing consumes every back press, so the user
        // cannot leave the splash before routing completes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back presses are ignored on the splash screen
            }
        });


        // When shouldRequestPermissions is false, onCreate starts nothing further.
        if (shouldRequestPermissions()) {
            // Asks for the phone-state permission with a rationale. Only a grant leads on to
            // proceedAfterPermission.
            PermissionRequest.with(this)
                    .forPhoneState()
                    .withRationale()
                    .ifGranted(this::proceedAfterPermission)
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 157 whose first permission is READ_PHONE_STATE is handled here. All
        // three checks must pass, and an empty permissions array falls through to super without
        // any indexing.
        if (requestCode == 157 && permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
            // A denial, or an empty result array (for example when the request was cancelled),
            // goes to super instead of continuing the launch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                proceedAfterPermission();
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void proceedAfterPermission() {
        // If the device check fails, the version fetch is skipped and routing starts at once, so
        // versionInfoUtil is not updated on that path.
        if (platformUtils.isDeviceCheckSatisfied()) {
            // Results are delivered on the default scheduler, and the subscription is stored for
            // cancellation. Both the value handler and the error handler end in startNextScreen,
            // so a failed fetch never blocks the launch.
            versionInfoSubscription = (versionInfoService.fetchVersionInfo()
                    .deliverOn(AppSchedulers.defaultScheduler())
                    .subscribe(this::handleVersionInfo, this::handleVersionError));
        } else {
            startNextScreen();
        }
    }

    private void handleVersionInfo(VersionInfo versionInfo) throws Throwable {
        Log.d(TAG, "VersionInfo - soft: " + versionInfo.getSoftVersion());
        Log.d(TAG, "VersionInfo - hard: " + versionInfo.getHardVersion());
        // The version info is stored before routing so that later screens can read it from
        // versionInfoUtil.
        versionInfoUtil.setVersionInfo(versionInfo);
        startNextScreen();
    }

    private void handleVersionError(Throwable throwable) throws Throwable {
        // The error is only logged, and routing continues without any version info.
        Log.d(TAG, "VersionInfo error: " + throwable.getMessage());
        startNextScreen();
    }

    private void startNextScreen() {
        // The intent must be handled first, because both the hasResult check below and
        // launchNextActivity depend on its outcome.
        launchParameters.handleIntent(getIntent());
        MTABaseActivity currentActivity = ((BaseBankApplication)getApplication()).getCurrentActivity();

        // Resume case: there is no launch request, more than one activity is counted, and a
        // current activity is known. In that case the splash reopens that activity's class instead
        // of running the full startup.
        if (!launchParameters.hasResult() &&
                BankApplication.activityCount > 1 && currentActivity != null) {
            Intent intent = new Intent(this, currentActivity.getClass());
            // The current activity's extras are copied so the reopened activity gets the same
            // arguments. A null bundle is skipped.
            Bundle extras = currentActivity.getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            // SINGLE_TOP reuses the target when it is already on top instead of stacking a copy.
            // NEW_TASK allows the launch from this context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            finish();
        } else {
            // The next step is posted with a 100 ms delay rather than called directly. The Handler
            // is bound to the looper of the thread running this method.
            new Handler().postDelayed(this::launchNextActivity, 100);
        }
    }

    private void launchNextActivity() {
        // migrateSdk runs first, and any throwable it lets through escapes unchecked. In that case
        // the version bookkeeping and the navigation below never run.
        migrateSdk();
        storeVersionAndRegistrationDate();
        languageUtils.applyCurrentLocale(); // Ensure that current locale is applied

        // A launch request resets the task and opens the user manager in "confirm" mode (the
        // restart intent takes the mode extra over). This activity is finished first so it is not
        // left in the new task.
        if (launchParameters.hasResult()) {
            finish();
            Intent intent = UserManagerActivity.createIntent(getApplicationContext(), "confirm");
            startActivity(Intent.makeRestartActivityTask(intent.getComponent()).putExtras(intent));
        } else {
            // The normal path opens MainActivity and then finishes the splash, so back from the
            // main screen does not return here.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    private void storeVersionAndRegistrationDate() {
        final String SAVED_PREFS_NAME = "StoreVersionCode";
        final String KEY_VERSION_CODE = "KeyVersionCode";
        final String KEY_REGISTRATION_DATE = "KeyRegistrationDate";

        SharedPreferences prefs = getSharedPreferences(SAVED_PREFS_NAME, MODE_PRIVATE);

        String currentVersionCode = platformUtils.getVersionCode();
        // A missing stored version code is read as null. On a first launch it therefore differs
        // from any non-null current code, which forces an update.
        String previousVersionCode = prefs.getString(KEY_VERSION_CODE, null);
        String currentDate = platformUtils.getCurrentDateUtc();
        // When no registration date is stored, it defaults to today, so the weekly check compares
        // today with itself.
        String registrationDate = prefs.getString(KEY_REGISTRATION_DATE, currentDate);

        boolean forceUpdate = false;

        SharedPreferences.Editor editor = prefs.edit();

        // The version code is written only when it changed; a null current code is never written
        // and never forces an update.
        if (currentVersionCode != null &&
                !currentVersionCode.equals(previousVersionCode)) {
            //store new version code
            editor.putString(KEY_VERSION_CODE, currentVersionCode);
            forceUpdate = true;
        }

        // Update registration date for every week
        if (platformUtils.getDaysBetween(registrationDate, currentDate) > 7) {
            forceUpdate = true;
        }

        // The registration date is reset to today only when an update is forced, so the weekly
        // window restarts on each version change or refresh.
        if(forceUpdate) {
            editor.putString(KEY_REGISTRATION_DATE, currentDate);
        }
        // apply() queues the write asynchronously. updateRegistration below does not wait for it
        // and receives the flag directly.
        editor.apply();

        updateRegistration(forceUpdate);
    }

    private void migrateSdk() {
        try {
            try {
                // The SDK methods are looked up reflectively and cached by id
                try {
                    // The method is resolved from a class obtained through
                    // ReflectionHelper.resolveClass, looked up by name, and cached in methodCache
                    // under a fixed int key. A cache hit skips the lookup on later launches.
                    Object method = ReflectionHelper.methodCache.get(-1175929538);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(163
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 42369),
                                19 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("onNavigationEvent", null);
                        ReflectionHelper.methodCache.put(-1175929538, method);
                    }
                    ((Method) method).invoke(ezioTools, null);
                } catch (Throwable e) {
                    // An exception thrown inside the invoked method arrives wrapped, so its cause
                    // is thrown instead. This lets the PasswordManagerException catch below see
                    // the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (PasswordManagerException pme) {
                // Only a PasswordManagerException from this first step is tolerated. It is logged,
                // and migration continues with the next step.
                Log.d(TAG, "migrateSDK() sdk2xMigration failed", pme);
            }

            // The current user list is passed as the single List argument of the second reflective
            // call.
            List<ActiveUser> users = userManager.getUsers();
            try {
                Object[] args = {users};
                Object method = ReflectionHelper.methodCache.get(437068276);
                if (method == null) {
                    method = ((Class) ReflectionHelper.resolveClass(162 - TextUtils.indexOf("", '0'),
                            (char) (View.resolveSize(0, 0) + 42369),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19))
                            .getMethod("onActivityLayout", List.class);
                    ReflectionHelper.methodCache.put(437068276, method);
                }
                ((Method) method).invoke(ezioTools, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each migration step fetches the users again instead of reusing the earlier list.
            migrationUtils.migrateSettings(userManager.getUsers());
            migrationUtils.migrateCredentials(userManager.getUsers());
            migrationUtils.migrateProfiles(userManager.getUsers());
        } catch (Throwable throwable) {
            // Every throwable that reaches this point, checked or not, is rethrown unchecked, so
            // migrateSdk needs no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    private void updateRegistration(boolean forceUpdate) {
        try {
            // Nothing runs unless migration is reported done. A false result returns quietly, with
            // no refresh.
            if (userManager.isMigrationDone()) { // If migration is done
                Throwable error;
                // Each reflective call is wrapped so that a failure stores its throwable and
                // breaks out of this block. Execution then jumps to the shared unwrap-and-rethrow
                // code after it; only the two normal returns skip that code.
                invocation: {
                    // A forced update is bracketed by this method called with true here and the
                    // same method called with false at the end. The user calls between them run in
                    // both cases.
                    if (forceUpdate) {
                        try {
                            Object[] args = {true};
                            Object method = ReflectionHelper.methodCache.get(-833200325);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 143, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8429),
                                        KeyEvent.keyCodeFromString("") + 20))
                                        .getMethod("extraCallbackWithResult", boolean.class);
                                ReflectionHelper.methodCache.put(-833200325, method);
                            }
                            ((Method) method).invoke(notificationService, args);
                        } catch (Throwable e) {
                            error = e;
                            break invocation;
                        }
                    }

                    ActiveUser user = userManager.getActiveUser();
                    ExecutionResult result;
                    try {
                        Object[] args = {user};
                        Object method = ReflectionHelper.methodCache.get(856238223);
                        if (method == null) {
                            int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 143;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionHelper.resolveClass(first,
                                    (char) (8430 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.getMode(0) + 20))
                                    .getMethod("extraCallbackWithResult", ActiveUser.class);
                            ReflectionHelper.methodCache.put(856238223, method);
                        }
                        // The call returns an ExecutionResult, which is performed right away. Its
                        // perform() runs outside the try, so any exception it throws goes straight
                        // to the outer catch.
                        result = (ExecutionResult) ((Method) method).invoke(notificationService, args);
                    } catch (Throwable e) {
                        error = e;
                        break invocation;
                    }
                    result.perform();

                    // The active user is read again instead of reusing user, so the second call
                    // gets whatever getActiveUser returns at this point.
                    ActiveUser activeUser = userManager.getActiveUser();
                    ExecutionResult activeUserResult;
                    try {
                        Object[] args = {activeUser};
                        Object method = ReflectionHelper.methodCache.get(1362662565);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass(TextUtils.indexOf("", "", 0)
                                    + 143, (char) (Color.green(0) + 8429), 19 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("onActivityResized", ActiveUser.class);
                            ReflectionHelper.methodCache.put(1362662565, method);
                        }
                        activeUserResult = (ExecutionResult) ((Method) method).invoke(notificationService, args);
                    } catch (Throwable e) {
                        error = e;
                        break invocation;
                    }
                    activeUserResult.perform();

                    // Without a forced update, the method returns after the two user calls and
                    // never makes the closing call with false.
                    if (!forceUpdate) {
                        return;
                    }
                    try {
                        Object[] args = {false};
                        // This uses the same cache key as the opening call, so the method cached
                        // there is reused here with false.
                        Object method = ReflectionHelper.methodCache.get(-833200325);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionHelper.resolveClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 142,
                                    (char) (TextUtils.indexOf("", '0', 0) + 8430), 20 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("extraCallbackWithResult", boolean.class);
                            ReflectionHelper.methodCache.put(-833200325, method);
                        }
                        ((Method) method).invoke(notificationService, args);
                        return;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Shared exit for every break. The stored error's cause is thrown when present,
                // otherwise the error itself, and the outer catch then rethrows it unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    protected void disposeSubscriptions() {
        // The handle is cancelled and cleared, so a second call does nothing and a later fetch can
        // store a new handle.
        if(versionInfoSubscription != null) {
            versionInfoSubscription.cancel();
            versionInfoSubscription = null;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of generic erasure the cast is never checked at runtime, so the original
        // throwable propagates unchanged. T is inferred as an unchecked type at the call sites,
        // and the RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
