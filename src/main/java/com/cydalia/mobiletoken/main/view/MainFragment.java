/*
 * Runs the app's main screen. It inflates the main layout, forwards the screen's buttons, menu
 * items and dialog results to a MainPresenter, and implements the MainView methods the presenter
 * calls to redraw the welcome, home, offline and rooted states or to open other screens. Data also
 * comes from a MainViewModel scoped to the activity, through LiveData observers for order results,
 * consent, the version check, the offline toggle and order polling. A NetworkStateReceiver feeds
 * Wi-Fi state changes to the presenter while the fragment is started. Dialog outcomes return
 * through one fragment result listener and are routed by string result keys. Most navigation
 * methods start an activity and then finish the host activity.
 */
package com.cydalia.mobiletoken.main.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.confirm.ConfirmActivity;
import com.cydalia.mobiletoken.consent.ConsentPromptActivity;
import com.cydalia.mobiletoken.help.HelpActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;
import com.cydalia.mobiletoken.transferuser.TransferUserToActivity;
import com.cydalia.mobiletoken.usermanager.UserManagerActivity;
import com.cydalia.mobiletoken.utils.NetworkStateReceiver;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.DeveloperOptionMenuActivity;
import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import common.AccessibilityHelper;
import o.AnalyticsTracker;
import o.AppComponent;
import o.AppRaterUtils;
import o.Hilt_MainFragment;
import o.BasePresenter;
import o.Environment;
import o.ClassResolver;
import o.CommonSettingsService;
import o.Country;
import app.CrashReporter;
import shared.DemoModeManager;
import o.FeatureConfig;
import o.FingerprintService;
import o.FirstTimeInfoUtils;
import o.DeepLinkHandler;
import o.ErrorCode;
import o.RootedLayoutBinding;
import o.MainLayoutBinding;
import o.MainPresenter;
import o.MainView;
import o.MainViewModel;
import o.OrderPolling.OrderState;
import o.OrderResult;
import o.DeviceInfoProvider;
import o.RemoteConfigManager;
import o.SnackbarUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import o.TwoChannelEnrolManager;
import kotlin.Unit;
import shared.UserManager;
import app.VersionInfoUtil;
import o.ViewClicks;
import app.ViewFactory;
import o.ViewRef;

/**
 * The view half of an MVP pair. The base class obtains the presenter through createPresenter, and
 * each handler here casts getPresenter() to MainPresenter. Registering as a MenuProvider in
 * onViewCreated supplies the top bar's help and developer items.
 */
public class MainFragment extends Hilt_MainFragment implements MainView, MenuProvider {
    private static final String TAG = "MainFragment";

    /**
     * Valid only from onCreateView until onDestroyView, which sets it to null. Any MainView method
     * that touches the binding must therefore run while the view exists.
     */
    private MainLayoutBinding binding;
    /**
     * The rootedLayout part of the binding. showJailbreak makes it visible in place of the main
     * container.
     */
    private RootedLayoutBinding contentBinding;
    private MainViewModel mainViewModel;
    /**
     * Holds the success dialog from showOrderResult so that onPause can dismiss it.
     */
    private CommonDialogFragment statusDialog;
    /**
     * Only gets entries in the TEST environment. They are disposed and the list is cleared in
     * onDestroy.
     */
    private final List<Disposable> subscriptions = new ArrayList<>();
    /**
     * Non-null from showOfflineDialog until dismissDialog runs. hasActiveDialog reads it.
     */
    private CommonDialogFragment offlineDialog;
    private NetworkStateReceiver networkReceiver;
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * Holds the last offline flag passed to showOfflineState. hasActiveDialog reads it.
     */
    private boolean offlineMode = false;

    /**
     * Filled by injection. Most of these fields are only passed to the presenter in
     * buildPresenter. analyticsTracker, userManager and platformUtils are also used directly in
     * this class.
     */
    @Inject public Gson gson;
    @Inject public UserManager userManager;
    @Inject public FingerprintService fingerprintService;
    @Inject public RemoteConfigManager remoteConfigManager;
    @Inject public DeviceInfoProvider platformUtils;
    @Inject public AnalyticsTracker analyticsTracker;
    @Inject public AppRaterUtils appRaterUtils;
    @Inject public DemoModeManager demoModeManager;
    @Inject public CommonSettingsService commonSettingsService;
    @Inject public FirstTimeInfoUtils firstTimeInfoUtils;
    @Inject public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject public CrashReporter crashlyticsManager;
    @Inject public DeepLinkHandler launchParameters;
    /**
     * Typed as Object here and passed to the MainPresenter constructor unchanged.
     */
    @Inject public Object ezioTools;
    @Inject public VersionInfoUtil versionInfoUtil;
    @Inject public FeatureConfig featureConfig;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected MainPresenter buildPresenter() {
        // The component supplies the main module that is passed as the presenter's last argument.
        AppComponent component = BankApplication.getComponent();
        ViewFactory router;
        // The router factory is looked up reflectively once and cached
        try {
            // ClassResolver.methodCache is checked under a fixed key first, so the reflective
            // lookup below runs only when nothing is cached yet.
            Object method = ClassResolver.methodCache.get(-1284440721);
            if (method == null) {
                // ClassResolver resolves a class from computed arguments. getMethod with null
                // parameter types then selects its public no-argument method
                // onMessageChannelReady.
                method = ((Class<?>) ClassResolver.resolveClass(android.os.Process.getGidForName("") + 91,
                        (char) (TextUtils.lastIndexOf("", '0') + 5348), 18 - TextUtils.indexOf("", "")))
                        .getMethod("onMessageChannelReady", (Class<?>[]) null);
                ClassResolver.methodCache.put(-1284440721, method);
            }
            // Invoking with a null receiver requires a static method. The result must be a
            // ViewFactory, or the cast throws, and that exception goes to the catch below.
            router = (ViewFactory) ((Method) method).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Unwrapping the cause lets the original exception escape unchanged, and rethrow does
            // this without declaring it.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The router is combined with the injected collaborators and the component's main module.
        // The argument order must match MainPresenter's constructor.
        return new MainPresenter(router, userManager, fingerprintService, platformUtils, appRaterUtils,
                commonSettingsService, remoteConfigManager, ezioTools, twoChannelEnrolManager,
                versionInfoUtil, launchParameters, featureConfig, firstTimeInfoUtils, crashlyticsManager, gson,
                component.getMainModule());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_layout;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = MainLayoutBinding.inflate(inflater, container, false);
        contentBinding = binding.rootedLayout;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing the view lifecycle owner removes the menu provider automatically when the view
        // is destroyed. showJailbreak removes it earlier.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());

        // Returning true consumes every touch on the status banner, so touches never reach the
        // views behind it.
        binding.status.setOnTouchListener((v, event) -> true);
        binding.startEnrolmentButton.setOnClickListener(this::onPrimaryClicked);

        // Only in the TEST environment, taps on the active user name reach the presenter.
        // throttleFirst passes the first tap and drops the rest for one second. For example, taps
        // at 0 s, 0.4 s and 1.2 s pass at 0 s and 1.2 s.
        if (Environment.CURRENT == Environment.EnvironmentType.TEST) {
            subscriptions.add(
                    ViewClicks.clicks(binding.activeUser)
                            .throttleFirst(1L, TimeUnit.SECONDS)
                            .subscribe(this::onUserLoaded)
            );
        }

        // The handler names do not match the views they serve. For example, settingsButton goes
        // through onOrderClicked to settingsClicked, and usersButton goes through onEnrolClicked
        // to switchUserClicked. Check the presenter call, not the handler name.
        binding.offlineLogin.setOnClickListener(this::onLoginClicked);
        binding.offlineId.setOnClickListener(this::onCardClicked);
        binding.openMobileBankButton.setOnClickListener(this::onFooterClicked);
        binding.transferUser.setOnClickListener(this::onSecondaryClicked);
        binding.verifyCall.setOnClickListener(this::onMoreClicked);
        binding.offlineSign.setOnClickListener(this::onHelpClicked);
        binding.usersButton.setOnClickListener(this::onEnrolClicked);
        binding.settingsButton.setOnClickListener(this::onOrderClicked);

        networkReceiver = new NetworkStateReceiver();
        // The presenter is cast to the receiver's listener type, so it must implement
        // NetworkStateReceiver.NetworkStateListener or this throws ClassCastException. The matching removal is
        // in onDestroy, not onDestroyView.
        networkReceiver.addListener((NetworkStateReceiver.NetworkStateListener) getPresenter());

        // The view model is scoped to the activity, so it survives view recreation. The observers
        // are tied to the view lifecycle: they are dropped in onDestroyView and registered again
        // on the next onViewCreated.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.getOrderResult().observe(getViewLifecycleOwner(), this::showOrderResult);
        mainViewModel.getConsentRequired().observe(getViewLifecycleOwner(), booleanWrapper -> this.showConsentPrompt(booleanWrapper));
        mainViewModel.getVersionCheck().observe(getViewLifecycleOwner(), this::onVersionCheck);
        mainViewModel.getOfflineToggle().observe(getViewLifecycleOwner(), this::onOfflineToggled);
        // The order state stream is built from the main module of the application component.
        mainViewModel.observeOrderState(BankApplication.getComponent().getMainModule())
                .observe(getViewLifecycleOwner(), orderState -> onOrderStateChanged(orderState));

        // Registration happens here, before the fragment reaches STARTED, which the Activity
        // Result API requires. The launcher is later used by launchCameraPermissionRequest.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                b -> this.onCameraPermissionResult(b)
        );

        // One listener serves every dialog on the parent fragment manager. onDialogResult tells
        // the dialogs apart by their result key.
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        // The inherited checkPhoneStatePermission gates the presenter's start-up. onResume applies
        // the same gate before refreshing.
        if (checkPhoneStatePermission()) {
            ((MainPresenter) getPresenter()).onViewCreated();
        }
    }

    /**
     * This handler and the ones after it only forward to the presenter, so the click logic lives
     * there.
     */
    private void onPrimaryClicked(View v) {
        ((MainPresenter) getPresenter()).qrLoginClicked();
    }

    /**
     * Receives the Unit emitted by the click stream. It is declared to throw Throwable to fit the
     * RxJava consumer type.
     */
    private void onUserLoaded(Unit unit) throws Throwable {
        ((MainPresenter) getPresenter()).activeUserClicked();
    }

    private void onLoginClicked(View view) {
        ((MainPresenter) getPresenter()).offlineLoginClicked();
    }

    private void onCardClicked(View view) {
        ((MainPresenter) getPresenter()).offlineIdentificationClicked();
    }

    private void onFooterClicked(View view) {
        ((MainPresenter) getPresenter()).openMobileBankClicked();
    }

    private void onSecondaryClicked(View view) {
        ((MainPresenter) getPresenter()).enrolmentTransferClicked();
    }

    private void onMoreClicked(View view) {
        ((MainPresenter) getPresenter()).verifyCallClicked();
    }

    private void onHelpClicked(View view) {
        ((MainPresenter) getPresenter()).offlineSignClicked();
    }

    private void onEnrolClicked(View view) {
        ((MainPresenter) getPresenter()).switchUserClicked();
    }

    private void onOrderClicked(View view) {
        ((MainPresenter) getPresenter()).settingsClicked();
    }

    /**
     * On success, a closable dialog is shown and the order is dismissed in the view model at once.
     * For any other result, the order is dismissed only when the snackbar action is pressed.
     */
    private void showOrderResult(OrderResult result) {
        if (result instanceof OrderResult.Success) {
            statusDialog = new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.confirm_success)
                    .setTitle(result.getTitleRes())
                    .setMessage(result.getMessageRes())
                    .setPositiveButton(R.string.GEN_BTN_CLOSE)
                    .build()
                    .show(getActivityFragmentManager());
            mainViewModel.dismissOrder();
        } else {
            SnackbarUtils
                    .show(new ViewRef(getView()), result)
                    .setAction(this::onDismissOrder);

            // The snackbar message is also announced through accessibility services, so screen
            // reader users hear it.
            AccessibilityHelper.INSTANCE.sendAnnouncement(
                    requireContext(),
                    requireContext().getString(result.getMessageRes())
            );
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function to the snackbar action.
     */
    private Unit onDismissOrder() {
        mainViewModel.dismissOrder();
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is unboxed, so the LiveData must emit non-null values here.
     */
    private void onVersionCheck(Boolean show) {
        if (show) {
            showForceUpdateDialog();
        }
    }

    private void onOfflineToggled(Boolean show) {
        ((MainPresenter) getPresenter()).onNetworkStateChanged(show);
    }

    /**
     * Any state other than Completed is cast to InProgress. A new OrderState subtype would need
     * its own branch, or this cast throws ClassCastException.
     */
    private void onOrderStateChanged(OrderState orderState) {
        if (orderState instanceof OrderState.Completed) {
            ((MainPresenter) getPresenter()).onOrderSuccess(((OrderState.Completed) orderState).getResult());
        } else {
            OrderState.InProgress inProgress = (OrderState.InProgress) orderState;
            ((MainPresenter) getPresenter()).onOrderFailure(
                    inProgress.getStep(),
                    inProgress.getMessage(),
                    inProgress.getCode()
            );
        }
    }

    /**
     * When permission is denied and no rationale should be shown, the system will not ask again.
     * The user is then offered the app settings. When permission is denied but a rationale is
     * allowed, nothing is shown.
     */
    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            openQrScanner();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.GEN_CAMERA_PERMISSION)
                    .setMessage(R.string.ANDR_ERR_CAMERA_PERMISSION)
                    .setPositiveButton(R.string.GEN_BTN_GO_TO_SETTINGS)
                    .setNegativeButton(R.string.GEN_BTN_CANCEL)
                    .setResultKey("cameraPermissionFallbackKey")
                    .build()
                    .show(getActivityFragmentManager());
        }
    }

    private void onDialogResult(String requestKey, Bundle result) {
        // Routes dialog results by the key set on each builder. A key with no case here is
        // ignored.
        switch (CommonDialogFragment.getResultKey(result)) {
            case "offlineDialogKey":
                ((MainPresenter) getPresenter()).offlineDialogClosed();
                break;
            case "qrCodeScanResultKey":
                // The cancel flag is passed on, so the presenter can tell Continue from Cancel on
                // the QR help dialog.
                boolean cancelled = CommonDialogFragment.wasCancelled(result);
                ((MainPresenter) getPresenter()).onQrResult(cancelled);
                break;
            // Comes from the camera note dialog shown by checkCameraPermission, and starts the
            // system permission request.
            case "cameraPermissionKey":
                launchCameraPermissionRequest();
                break;
            case "cameraPermissionFallbackKey":
                // Only the positive Go to Settings button opens the app settings. Cancel does
                // nothing.
                if (!CommonDialogFragment.wasCancelled(result)) {
                    platformUtils.openAppSettings();
                }
                break;
            case "forceVersionUpdateResultKey":
                // The hard-block update button is tracked before the presenter handles a forced
                // update. The banner CTA passes false instead.
                analyticsTracker.trackElement(TrackingElementId.HARD_BLOCK_UPDATE, null, null);
                ((MainPresenter) getPresenter()).onVersionInfoUpdate(true);
                break;
            case "orderFailureKey":
                ((MainPresenter) getPresenter()).onOrderFailureRestored(result);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getActivity() != null) {
            getActivity().registerReceiver(networkReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }
    }

    @Override
    public void onResume() {
        // Like onViewCreated, this refreshes the view model and the presenter only when the phone
        // state check passes.
        super.onResume();
        if(checkPhoneStatePermission()) {
            mainViewModel.refresh();
            ((MainPresenter) getPresenter()).handleOnResume();
        }
    }

    @Override
    public void onPause() {
        if (statusDialog != null) {
            statusDialog.dismissAllowingStateLoss();
            statusDialog = null;
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentBinding = null;
        binding = null;
    }

    @Override
    public void onDestroy() {
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
        networkReceiver.removeListener((NetworkStateReceiver.NetworkStateListener) getPresenter());
        super.onDestroy();
    }

    @Override
    public void showWelcome(boolean codeOrdered) {
        binding.activeUserTitle.setVisibility(View.GONE);
        binding.activeUser.setVisibility(View.GONE);
        binding.offlineButtonGroup.setVisibility(View.GONE);

        binding.noChallengeTitle.setText(R.string.MAIN_WELCOME_TITLE);
        binding.noChallengeDescription.setVisibility(View.VISIBLE);

        setBadge(codeOrdered);

        if (codeOrdered) {
            binding.noChallengeDescription.setText(R.string.MAIN_WELCOME_DESCRIPTION_CODE_ORDERED);
        } else {
            binding.noChallengeDescription.setText(R.string.MAIN_WELCOME_DESCRIPTION);
            binding.startEnrolmentButton.setText(getText(R.string.MAIN_START_ENROLMENT));
            binding.startEnrolmentButton.setVisibility(View.VISIBLE);
            binding.transferUser.setEnabled(false);
        }

        binding.offlineSign.setEnabled(false);
        binding.verifyCall.setEnabled(false);
    }

    @Override
    public void showHomeState(String accountName,
                              boolean secondaryEnabled,
                              boolean helpVisible,
                              boolean helpEnabled,
                              boolean enrolVisible,
                              boolean enrolEnabled,
                              boolean enrolQr,
                              boolean showQrLogin,
                              boolean showOrder) {
        binding.activeUser.setText(accountName);
        binding.transferUser.setEnabled(secondaryEnabled);
        setBadge(enrolQr);

        if (helpVisible) {
            binding.offlineSign.setEnabled(helpEnabled);
        } else {
            binding.offlineSign.setEnabled(false);
            binding.offlineSign.setVisibility(View.GONE);
        }

        if (enrolVisible) {
            binding.verifyCall.setEnabled(enrolEnabled);
        } else {
            binding.verifyCall.setEnabled(false);
            binding.verifyCall.setVisibility(View.GONE);
        }

        if (showQrLogin) {
            binding.startEnrolmentButton.setText(getText(R.string.MAIN_QR_LOGIN_BUTTON));
            binding.startEnrolmentButton.setVisibility(View.VISIBLE);
            binding.startEnrolmentButton.setIcon(R.drawable.ic_qrcode);
            binding.noChallengeDescription.setVisibility(View.VISIBLE);
            binding.noChallengeDescription.setText(R.string.MAIN_QR_LOGIN_DESC);
        } else {
            binding.startEnrolmentButton.setVisibility(View.GONE);
            binding.noChallengeDescription.setVisibility(View.GONE);
        }

        binding.settingsButton.setVisibility(showOrder ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOfflineState(boolean offline, boolean qrCodeAvailable, int messageRes) {
        binding.noChallengeTitle.setText(messageRes);

        offlineMode = offline;

        if (offlineMode) {
            if (qrCodeAvailable) {
                binding.noChallengeDescription.setVisibility(View.GONE);
                binding.offlineButtonGroup.setVisibility(View.VISIBLE);
            } else {
                binding.noChallengeDescription.setText(R.string.MAIN_OFFLINE_MODE_NOT_AVAILABLE_DESC);
                binding.noChallengeDescription.setVisibility(View.VISIBLE);
                binding.offlineButtonGroup.setVisibility(View.GONE);
            }
            binding.startEnrolmentButton.setVisibility(View.GONE);
            binding.settingsButton.setVisibility(View.GONE);
        } else {
            binding.offlineButtonGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void openActivity(final Class<?> activityClass, boolean finishActivity) {
        startActivity(new Intent(getContext(), activityClass));
        if (finishActivity) {
            finishActivity();
        }
    }

    @Override
    public void restartApp() {
        DeveloperOptionMenuActivity.start(requireContext(), MainActivity.class.getName());
        finishActivity();
    }

    @Override
    public void openAppStore(boolean finishActivity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cydalia.mobiletoken"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            Log.w(TAG, "navigateToAppStore(): Failed to open the app store");
            ((MainPresenter) getPresenter()).onVersionInfoFailed();
        }
        if (finishActivity) {
            finishActivity();
        }
    }

    @Override
    public void openUserManager(final String account) {
        UserManagerActivity.start(requireContext(), account);
        finishActivity();
    }

    @Override
    public void openConfirm(final shared.OrderResult order, boolean extraChallenge) {
        ConfirmActivity.startWithOrderResult(requireContext(), order, extraChallenge, false);
        finishActivity();
    }

    @Override
    public void openConfirmMessage(final String title, final String message) {
        ConfirmActivity.startWithSession(requireContext(), title, message);
        finishActivity();
    }

    @Override
    public void checkCameraPermission() {
        if (getActivity() != null) {
            int permissionCheck = ContextCompat.checkSelfPermission(
                    getActivity(),
                    android.Manifest.permission.CAMERA);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                new CommonDialogFragment.Builder()
                        .setIcon(R.drawable.ic_info)
                        .setTitle(R.string.GEN_CAMERA_PERMISSION)
                        .setMessage(R.string.ANDR_CAMERA_PERMISSION_NOTE_DESC)
                        .setResultKey("cameraPermissionKey")
                        .build()
                        .show(getActivityFragmentManager());
            } else {
                openQrScanner();
            }
        }
    }

    @Override
    public void openSettings(final ActiveUser mainActiveUser) {
        SettingsActivity.start(requireContext(), mainActiveUser);
        finishActivity();
    }

    @Override
    public void openExtraChallenge(final shared.OrderResult order) {
        Intent intent = new Intent(requireContext(), ExtraChallengeOnlineActivity.class);
        // The receiving activity must read the order under this same extra key.
        intent.putExtra("extra_challenge_order_result", order);
        startActivity(intent);
        finishActivity();
    }

    @Override
    public void openNdm(final String packageName) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. Turning null into ActivityNotFoundException sends both cases to
            // the store fallback below.
            Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);

            if (intent == null) {
                throw new ActivityNotFoundException(packageName);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Tracking records "application" when the app opens and "appstore" when the store
            // fallback opens instead.
            trackElement(TrackingElementId.MAIN_OPEN_NDM, "application", null);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "NDM not found, navigate to store", e);
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // Pinned to the Play Store package. If that package is missing too, this startActivity
            // throws ActivityNotFoundException, which is caught and logged.
            storeIntent.setPackage("com.android.vending");
            try {
                startActivity(storeIntent);
                trackElement(TrackingElementId.MAIN_OPEN_NDM, "appstore", null);
            } catch (ActivityNotFoundException storeMissing) {
                Log.w(TAG, "Store not found", storeMissing);
            }
        }
    }

    @Override
    public void openTransferUser(final ActiveUser mainActiveUser) {
        TransferUserToActivity.start(requireContext(), mainActiveUser);
        finishActivity();
    }

    @Override
    public void openHelp(final Country country) {
        HelpActivity.start(requireContext(), country, MainActivity.class.getName());
        finishActivity();
    }

    @Override
    public void openAlias() {
        AliasActivity.start(requireContext());
        finishActivity();
    }

    @Override
    public void requestReview() {
        // requestReviewFlow runs asynchronously, and launchReview handles its completion.
        ReviewManager manager = ReviewManagerFactory.create(requireContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReview(manager, task));
    }

    private void launchReview(ReviewManager manager, Task<ReviewInfo> task) {
        // If the request fails, nothing happens and the presenter is not told. The activity is
        // fetched again because the fragment may have detached before the task completed.
        if (task.isSuccessful()) {
            ((MainPresenter) getPresenter()).onCurrentVersionReviewRequested();
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task2 -> onReviewFlowFinished(task2));
            }
        }
    }

    private void onReviewFlowFinished(Task<Void> task) {
        ((MainPresenter) getPresenter()).onReviewFlowCompleted();
    }

    @Override
    public void showOfflineDialog() {
        // Skipped while the activity is finishing. The dialog reference is kept for dismissDialog
        // and hasActiveDialog.
        if (!isActivityFinishing()) {
            offlineDialog = new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.MAIN_OFFLINE_MODE_DIALOG)
                    .setPositiveButton(R.string.GEN_BTN_OK)
                    .setResultKey("offlineDialogKey")
                    .build()
                    .show(getActivityFragmentManager());
        }
    }

    /**
     * Receives the LiveData's Boolean unboxed through the lambda in onViewCreated, so a null
     * emission would throw.
     */
    private void showConsentPrompt(final boolean consentRequired) {
        if (consentRequired) {
            ConsentPromptActivity.Companion.launch(requireContext());
        }
    }

    @Override
    public void dismissDialog() {
        // Clears the reference after dismissing, so hasActiveDialog no longer counts the dialog.
        if (offlineDialog != null) {
            offlineDialog.dismissFullScreen(getActivityFragmentManager());
            offlineDialog = null;
        }
    }

    @Override
    public void showErrorDialog(int iconRes,
                                int positiveRes,
                                String message,
                                Bundle result
    ) {
        // The message is parsed as HTML and flattened to plain text, so a message of
        // "<b>Failed</b>" shows as "Failed". The bundle travels under orderFailureKey and returns
        // in onDialogResult.
        if (!isActivityFinishing()) {
            new CommonDialogFragment.Builder()
                    .setIcon(iconRes)
                    .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).toString())
                    .setPositiveButton(positiveRes)
                    .setResultKeyWithBundle("orderFailureKey", result)
                    .build()
                    .show(getActivityFragmentManager());
        }
    }

    @Override
    public void showInfoDialog(String message, Bundle result) {
        // This is the same as showErrorDialog, but with a fixed info icon and no positive button
        // set.
        if (!isActivityFinishing()) {
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).toString())
                    .setResultKeyWithBundle("orderFailureKey", result)
                    .build()
                    .show(getActivityFragmentManager());
        }
    }

    @Override
    public void showErrorWithCode(int icon, int title, int message, int buttonText, String errorCode, Bundle result) {
        // The inherited getFormattedString builds the text from the message resource, the error
        // code and 0. This dialog sets no result key, unlike the two dialogs above.
        String errors = getFormattedString(message, errorCode, 0);

        new CommonDialogFragment.Builder()
                .setIcon(icon)
                .setTitle(title)
                .setMessage(errors)
                .setPositiveButton(buttonText)
                .build()
                .show(getActivityFragmentManager());
    }

    @Override
    public void showAddUserError() {
        // This dialog, showQrHelp and showForceUpdateDialog are shown on the parent fragment
        // manager. Most of the other dialogs use getActivityFragmentManager.
        if (!isActivityFinishing()) {
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.USER_MANAGEMENT_ERROR_ADD_USER_TITLE)
                    .setMessage(R.string.USER_MANAGEMENT_ERROR_ADD_USER_DESCRIPTION)
                    .setPositiveButton(R.string.GEN_BTN_OK)
                    .build()
                    .show(getParentFragmentManager());
        }
    }

    @Override
    public void showQrHelp() {
        if (!isActivityFinishing()) {
            // A dark background variant is used. The result key returns the Continue or Cancel
            // choice through onDialogResult.
            new CommonDialogFragment.Builder()
                    .setBackground(R.drawable.ic_dialog_background_dark, true)
                    .setIcon(R.drawable.ic_scan_qr_code)
                    .setTitle(R.string.QR_SCAN_HELP_TITLE)
                    .setMessage(R.string.QR_SCAN_HELP_DESC)
                    .setPositiveButton(R.string.GEN_BTN_CONTINUE)
                    .setNegativeButton(R.string.GEN_BTN_CANCEL)
                    .setResultKey("qrCodeScanResultKey")
                    .build()
                    .show(getParentFragmentManager());
        }
    }

    @Override
    public void showOfflineNote() {
        if (!isActivityFinishing()) {
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.V14_NOTE_OFFLINE)
                    .build()
                    .show(getActivityFragmentManager());
        }
    }

    @Override
    public void showBanner(int title, int message, int action) {
        binding.status.setTitle(getString(title));
        binding.status.setText(getString(message));
        binding.status.setCtaText(getString(action));
        binding.status.setOnCtaClicked(this::onBannerCtaClicked);
        binding.status.setOnCloseClicked(this::onBannerCloseClicked);
        binding.status.setVisibility(View.VISIBLE);
    }

    private Unit onBannerCtaClicked(View view) {
        ((MainPresenter) getPresenter()).onVersionInfoUpdate(false);
        return Unit.INSTANCE;
    }

    private Unit onBannerCloseClicked(View view) {
        binding.status.setVisibility(View.GONE);
        ((MainPresenter) getPresenter()).onVersionInfoClosed();
        return Unit.INSTANCE;
    }

    public void showForceUpdateDialog() {
        // The presenter is notified before the blocking dialog is built. The dialog's result key
        // later reports the update button press.
        if (!isActivityFinishing()) {
            ((MainPresenter) getPresenter()).onForceUpdateRequested();
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setToolbarTitleRes(R.string.VERSION_INFO_BLOCK_TITLE)
                    .setTitle(R.string.VERSION_INFO_BLOCK_HEADER)
                    .setMessage(R.string.VERSION_INFO_BLOCK_BODY)
                    .setPositiveButton(R.string.VERSION_INFO_BLOCK_CTA)
                    .setResultKey("forceVersionUpdateResultKey")
                    .setScreenUri(TrackingScreenUri.HARD_BLOCK)
                    .build()
                    .show(getParentFragmentManager());
        }
    }

    @Override
    public boolean hasActiveDialog() {
        return offlineMode || offlineDialog != null;
    }

    @Override
    public void setKeepScreenOn(final boolean on) {
        // Returns without effect when the fragment has no activity or window.
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        if (on) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.MAIN;
    }

    @Override
    public void setPollingInterval(long interval) {
        mainViewModel.setPollingInterval(interval);
    }

    @Override
    public int getRingerMode() {
        // Falls back to RINGER_MODE_SILENT when there is no activity or AudioManager, so callers
        // treat an unknown mode as silent.
        if (getActivity() != null) {
            AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            return am != null ? am.getRingerMode() : AudioManager.RINGER_MODE_SILENT;
        }
        return AudioManager.RINGER_MODE_SILENT;
    }

    @Override
    public void playFeedback(boolean isSound, boolean isVibration, int lenght) {
        if (getActivity() == null) {
            return;
        }
        if (isVibration) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(lenght, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        if (isSound) {
            final MediaPlayer player = MediaPlayer.create(getActivity(), R.raw.marimba_cloth01);
            if (player != null) {
                try {
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.start();
                } catch (Exception e){
                    player.release();
                }
            }
        }
    }

    @Override
    public void showJailbreak() {
        analyticsTracker.trackScreen(TrackingScreenUri.JAILBREAK);
        analyticsTracker.trackError(ErrorCode.JAILBREAK_DETECTED_ERROR, null, null);
        requireActivity().removeMenuProvider(this);
        binding.mainContainer.setVisibility(View.GONE);
        contentBinding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    public void updateVisuals() {
        // The null check covers calls that arrive before onViewCreated has set the view model.
        if (mainViewModel != null) {
            mainViewModel.refresh();
        }
    }

    @Override
    public void showPendingTransfer() {
        // Opens the transfer screen for the current active user from the user manager. This also
        // finishes the host activity.
        openTransferUser(userManager.getActiveUser());
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        MenuItem helpMenu = menu.findItem(R.id.menu_main_help);
        helpMenu.setVisible(true);
        if (helpMenu.getIcon() != null) {
            helpMenu.getIcon().setTint(ContextCompat.getColor(requireContext(), com.cydalia.ncc.R.color.ncc_topnavi_item));
        }
        if (Environment.CURRENT == Environment.EnvironmentType.TEST) {
            MenuItem devMenu = menu.findItem(R.id.menu_main_dev);
            devMenu.setVisible(true);
            if (devMenu.getIcon() != null) {
                devMenu.getIcon().setTint(ContextCompat.getColor(requireContext(), com.cydalia.ncc.R.color.ncc_topnavi_item));
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_main_dev) {
            ((MainPresenter) getPresenter()).developerOptionsClicked();
            return true;
        } else if (id == R.id.menu_main_help) {
            ((MainPresenter) getPresenter()).helpClicked();
            return true;
        }
        return false;
    }

    private void openQrScanner() {
        // Starts the scanner and finishes the host activity, so the main screen is not kept behind
        // it.
        QrCodeScanActivity.start(getContext());
        finishActivity();
    }

    private void launchCameraPermissionRequest() {
        cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
    }

    private void setBadge(boolean visibility) {
        // The accessibility description combines the button text with a notifier string only when
        // the badge is shown. Hiding the badge leaves the description as it was.
        if (visibility) {
            binding.transferUser.setContentDescription(getString(R.string.Accessibility_Notifier_General, binding.transferUser.getText()));
        }
        binding.transferUser.setBadgeVisible(visibility);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
