/*
 * Hosts ConfirmPresenter and implements ConfirmView for it. createPresenter adapts the injected
 * services to the presenter's small interfaces: biometric settings and prompting, the user store,
 * and PIN encoding. onViewCreated binds the views and sends PIN entry, retry, cancel and dialog
 * results to the presenter. It then starts either a QR login session, when both sessionId and
 * autoStartToken arguments are present, or the confirmation of a serialized OrderResult. The
 * remaining ConfirmView methods switch widgets on and off, show dialogs, snackbars and
 * notifications, set the activity result, and close the screen.
 */
package com.cydalia.mobiletoken.confirm.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import javax.inject.Inject;

import app.DelayProvider;
import common.SecureWrapper;
import app.VersionInfoUtil;
import kotlin.Unit;
import o.AuthenticationEvent;
import o.BiometricPrompter;
import o.BiometricSettings;
import o.ChallengeChannel;
import o.Hilt_ConfirmFragment;
import o.ConfirmPresenter;
import o.ConfirmViewModel;
import o.ConfirmView;
import o.ConfirmationMessageProvider;
import o.Credential;
import o.DeepLinkHandler;
import o.EncodedCredential;
import o.ErrorCode;
import o.FingerprintListener;
import o.FingerprintService;
import o.FirstTimeInfoUtils;
import o.NetworkChecker;
import o.NotificationScheduler;
import o.NotificationScheduler.Companion.Type;
import o.QrLoginService;
import o.Reconnectable;
import o.SecretValue;
import o.SecureFactory;
import o.TokenContext;
import o.UserRepository;
import o.AppRaterUtils;
import shared.LanguageUtils;
import shared.LocalNotificationUtil;
import shared.OrderResult;
import shared.PinCode;
import shared.UserManager;

/**
 * The order confirmation screen: shows the order of a QR login session or of an order result and
 * confirms it with the PIN or biometrics, driven by ConfirmPresenter.
 */
public final class ConfirmFragment extends Hilt_ConfirmFragment<ConfirmView, ConfirmPresenter> implements ConfirmView {
    /**
     * A static holder for the factory methods, reached as ConfirmFragment.Companion, much like a
     * Kotlin companion object.
     */
    public static final Companion Companion = new Companion();
    /**
     * The Bundle key for the serialized OrderResult; newInstanceForOrder writes it and
     * onViewCreated reads it back.
     */
    private static final String KEY_ORDER_RESULT = "key_confirmation_order_result";

    @Inject
    public UserManager userManager;
    @Inject
    public LanguageUtils languageUtils;
    /** The online channel that delivers and confirms the active user's orders. */
    @Inject
    public ChallengeChannel mtaAuthenticationServiceHandler;
    @Inject
    public DeepLinkHandler launchParameters;
    @Inject
    public VersionInfoUtil versionInfoUtil;
    @Inject
    public ConfirmationMessageProvider confirmationMessageProvider;
    @Inject
    public SecureFactory secureFactory;
    /**
     * Backs the BiometricSettings built in createPresenter; biometrics are usable only when the
     * device has fingerprint available and activated.
     */
    @Inject
    public FingerprintService fingerprintService;
    /** The token SDK's signer that confirms QR orders; the presenter reaches it by its hidden name. */
    @Inject
    public Object ezioTools;
    /**
     * Drives Prompter, which sets the active user's token name, the title and a result handler on
     * it before each listen.
     */
    @Inject
    public FingerprintListener fingerprintHelper;
    @Inject
    public QrLoginService qrLoginService;
    @Inject
    public AppRaterUtils appRaterUtils;
    @Inject
    public FirstTimeInfoUtils firstTimeInfoUtils;

    private TextView titleView;
    private TextView messageView;
    private TextView statusView;
    private ProgressBar progress;
    private Button cancelButton;
    private Button retryButton;
    private CommonPinInputView pinInput;
    /**
     * True from setLoading(true) until setLoading(false); isBusy returns it.
     */
    private boolean loading;
    /**
     * Stored by setOnRetry and null until then; while it is null, the retry button does nothing.
     */
    private Runnable onRetry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm;
    }

    @Override
    protected ConfirmPresenter createPresenter() {
        // Usable needs all three conditions: an order that allows biometrics, fingerprint
        // available, and fingerprint activated. For example, allowedByOrder true with fingerprint
        // not activated gives false.
        final BiometricSettings biometricSettings = new BiometricSettings() {
            @Override
            public boolean isBiometricUsable(boolean allowedByOrder) {
                return allowedByOrder && fingerprintService.isAvailable() && fingerprintService.isActivated();
            }

            @Override
            public boolean isBiometricEnabled() {
                return fingerprintService.isActivated();
            }

            @Override
            public void disableBiometric() {
                fingerprintService.deactivateCurrent();
            }
        };
        // Every read goes back to userManager, so the presenter always sees the user who is active
        // at that moment.
        final UserRepository users = new UserRepository() {
            @Override
            public ActiveUser getActiveUser() {
                return userManager.getActiveUser();
            }

            @Override
            public void saveActiveUser(ActiveUser user) {
                userManager.saveUser(user);
            }

            @Override
            public TokenContext getTokenContext() {
                // Requires an active user, because the token key is read from it on each call.
                return new TokenContext(userManager.getActiveUser().getTokenKey());
            }
        };
        // Method references adapt the launch counter and encodePin to the presenter's callback
        // types. NetworkChecker is built from requireContext(), which throws if the fragment is
        // not attached, so this runs only while attached.
        return new ConfirmPresenter(mtaAuthenticationServiceHandler, biometricSettings, new Prompter(),
                NetworkChecker.create(requireContext()), users, appRaterUtils::incrementLaunchCounter, this::encodePin, qrLoginService,
                ezioTools, launchParameters, confirmationMessageProvider, firstTimeInfoUtils, versionInfoUtil);
    }

    /** The biometric prompt of the SDK's fingerprint mode (FingerprintListener) for the active user. */
    private final class Prompter implements BiometricPrompter {
        @Override
        public void show(String title, String cancelLabel, final Callback callback) {
            // The request, with the active user's token name and the given title, is set before
            // listening starts, so the handler is in place for the first event. Errors, help text
            // and an acquired event map one-to-one onto the callback's error, message and
            // credential methods.
            fingerprintHelper.setRequest(userManager.getActiveUser().getTokenName(), title,
                    new FingerprintListener.FingerprintResultHandler() {
                        @Override
                        public void onError(String error) {
                            callback.onBiometricError(error);
                        }

                        @Override
                        public void onHelp(String help) {
                            callback.onBiometricMessage(help);
                        }

                        @Override
                        public void onAcquired(AuthenticationEvent event) {
                            callback.onCredentialReady(event);
                        }
                    });
            fingerprintHelper.startListening();
        }

        @Override
        public boolean isShowing() {
            return fingerprintHelper.isListening();
        }

        @Override
        public void dismiss() {
            fingerprintHelper.stopListening();
        }

        @Override
        public void restart() {
            // Stopping first means listening starts fresh with the request already set, instead of
            // start being called on a listener that is still active.
            fingerprintHelper.stopListening();
            fingerprintHelper.startListening();
        }
    }

    /** The PIN in the token's secure form (SecureFactory); the typed digits are wiped at once. */
    private EncodedCredential encodePin(String pin) {
        final char[] digits = pin.toCharArray();
        final EncodedPin encoded = new EncodedPin(secureFactory.wrap(digits));
        // This runs after wrap; filling the array first would give SecureFactory nothing but NUL
        // characters.
        java.util.Arrays.fill(digits, '\0');
        return encoded;
    }

    /** An encoded PIN: the secure copy that the token SDK takes; dropped once used. */
    private static final class EncodedPin implements EncodedCredential {
        /**
         * Not final, so that clear() can drop the reference.
         */
        private SecureWrapper value;

        EncodedPin(SecureWrapper value) {
            this.value = value;
        }

        @Override
        public void clear() {
            this.value = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.confirm_title);
        messageView = view.findViewById(R.id.confirm_message);
        statusView = view.findViewById(R.id.confirm_status);
        progress = view.findViewById(R.id.confirm_progress);
        cancelButton = view.findViewById(R.id.confirm_cancel);
        retryButton = view.findViewById(R.id.confirm_retry);
        pinInput = view.findViewById(R.id.confirm_pin_input);
        // Set before the listener, so the PIN input uses the same SecureFactory that encodePin
        // uses.
        pinInput.setSecureFactory(secureFactory);
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        pinInput.setOnNextClickListener(pin -> {
            onPinEntered(pin);
            return Unit.INSTANCE;
        });
        cancelButton.setOnClickListener(v -> handleBackPressed());
        retryButton.setOnClickListener(v -> {
            // Guards against a press that comes before the presenter has stored a retry action.
            if (onRetry != null) {
                onRetry.run();
            }
        });
        // One listener takes every dialog with a result key; the presenter routes on the key.
        CommonDialogFragment.Companion.setResultListener(getParentFragmentManager(), this, (key, result) ->
                getPresenter().onDialogAction(CommonDialogFragment.Companion.getResultKey(result), result));

        // Returns before any arguments are read, so neither flow starts without an active user.
        if (userManager.getActiveUser() == null) {
            getPresenter().onNoActiveUser();
            return;
        }
        final Bundle arguments = requireArguments();
        final String sessionId = arguments.getString("sessionId");
        final String autoStartToken = arguments.getString("autoStartToken");
        // Both session arguments must be present to take the QR login path. A sessionId without an
        // autoStartToken falls through to the order path, which then needs an OrderResult stored
        // under KEY_ORDER_RESULT.
        if (sessionId != null && autoStartToken != null) {
            getPresenter().startLogin(sessionId, autoStartToken);
        } else {
            final OrderResult order = (OrderResult) arguments.getSerializable(KEY_ORDER_RESULT);
            // A null title, HTML or status becomes an empty string, so the presenter never
            // receives null for any of them.
            getPresenter().startConfirmation(order.getTitle() != null ? order.getTitle() : "",
                    order.getHtml() != null ? order.getHtml() : "", order.getStatus() != null ? order.getStatus() : "",
                    arguments.getBoolean("biometric"), arguments.getBoolean("qrFlow"));
            // Only the order path calls startListening, and only after startConfirmation has
            // received the order.
            getPresenter().startListening();
        }
    }

    private void onPinEntered(final PinCode pin) {
        // Wraps the PinCode without copying it up front: getValue builds a new String on each
        // call, and clear() clears the PinCode itself.
        getPresenter().onPinEntered(new SecretValue() {
            @Override
            public String getValue() {
                return new String(pin.getValue());
            }

            @Override
            public void clear() {
                pin.clear();
            }
        });
    }

    @Override
    public void onDetach() {
        // getPresenter() is checked for null first; the presenter is told about the detach before
        // the superclass detaches.
        if (getPresenter() != null) {
            getPresenter().onDetach();
        }
        super.onDetach();
    }

    @Override
    public boolean isBusy() {
        return loading;
    }

    @Override
    public void trackEvent(TrackingElementId elementId, String elementName, String elementType) {
        analyticsTracker.trackEvent(elementId, elementName, elementType);
    }

    @Override
    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    public void setLoading(boolean loading) {
        // Next is disabled while loading, so a second PIN cannot be submitted while a request is
        // still running.
        this.loading = loading;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        pinInput.setNextButtonEnabled(!loading);
    }

    @Override
    public void setCancelEnabled(boolean enabled) {
        cancelButton.setEnabled(enabled);
    }

    @Override
    public void clearPin() {
        pinInput.clearPin();
    }

    @Override
    public void resetPinEntry() {
        // Unlike clearPin, this also enables the Next button again.
        pinInput.clearPin();
        pinInput.setNextButtonEnabled(true);
    }

    @Override
    public void showPinEntry(boolean visible) {
        // setBiometricMode also sets this visibility, so whichever of the two is called last
        // decides it.
        pinInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrder(String title, String message) {
        titleView.setText(title);
        // The message is HTML; FROM_HTML_MODE_COMPACT separates block elements with single
        // newlines.
        messageView.setText(android.text.Html.fromHtml(message, android.text.Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void setBiometricMode(boolean biometric) {
        pinInput.setVisibility(biometric ? View.GONE : View.VISIBLE);
    }

    @Override
    public void submitCredential(Credential credential) {
        // Hides any reconnecting or cancelling status before the credential goes out on the online
        // channel.
        statusView.setVisibility(View.GONE);
        mtaAuthenticationServiceHandler.confirm(credential);
    }

    @Override
    public void showSnackbar(int messageId, boolean longDuration, Snackbar.Callback callback) {
        // requireView throws once the view is gone, so a snackbar can be shown only while the view
        // exists.
        final Snackbar snackbar = Snackbar.make(requireView(), messageId, longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }

    @Override
    public void showErrorDialog(int messageId, String resultKey, Bundle result) {
        showDialog(new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setMessage(messageId)
                .setPositiveButton(R.string.GEN_BTN_OK), resultKey, result);
    }

    @Override
    public void showMessageDialog(String message, String resultKey, Bundle result) {
        showDialog(new CommonDialogFragment.Builder().setMessage(message).setPositiveButton(R.string.GEN_BTN_OK),
                resultKey, result);
    }

    @Override
    public void showIconDialog(int iconId, int titleId, int messageId, int buttonId, String resultKey, Bundle result) {
        showDialog(new CommonDialogFragment.Builder().setIcon(iconId).setTitle(titleId).setMessage(messageId)
                .setPositiveButton(buttonId), resultKey, result);
    }

    @Override
    public void showIconDialogWithText(int iconId, int titleId, int buttonId, String message, String resultKey, Bundle result) {
        showDialog(new CommonDialogFragment.Builder().setIcon(iconId).setTitle(titleId).setMessage(message)
                .setPositiveButton(buttonId), resultKey, result);
    }

    private void showDialog(CommonDialogFragment.Builder builder, String resultKey, Bundle result) {
        // No dialog is shown while the activity is finishing, so no result arrives for that key.
        if (!isActivityFinishing()) {
            // A null result becomes an empty Bundle, so the builder is never given null.
            builder.setResultKeyWithBundle(resultKey, result != null ? result : new Bundle()).build()
                    .show(getActivityFragmentManager());
        }
    }

    @Override
    public String resolveText(int id, int fallbackId) {
        return getPlatformString(id, fallbackId);
    }

    @Override
    public String formatText(int id, String argument, int fallbackId) {
        return getFormattedString(id, argument, fallbackId);
    }

    @Override
    public void showNotification(LocalNotificationUtil.Event.Kind kind, int messageId) {
        // The notification shows later, from the scheduler's worker, on the channel of its kind.
        final NotificationScheduler scheduler = new NotificationScheduler(requireContext().getApplicationContext(), new DelayProvider());
        // Channels are created before scheduling, since on Android 8 and later a notification
        // needs its channel to exist.
        scheduler.createChannels();
        // Any kind other than VERSION_INFO is scheduled as BIOMETRIC_PROMOTION; the app's icon is
        // used as the notification icon.
        scheduler.schedule(requireContext(), kind == LocalNotificationUtil.Event.Kind.VERSION_INFO
                        ? Type.VERSION_INFO : Type.BIOMETRIC_PROMOTION,
                requireContext().getApplicationInfo().icon, messageId);
    }

    @Override
    public void showReconnecting(Reconnectable channel) {
        statusView.setText(R.string.CONFIRM_RECONNECTING);
        statusView.setVisibility(View.VISIBLE);
        // Retry appears together with the status text; pressing it runs whatever setOnRetry
        // stored.
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnRetry(Runnable retry) {
        this.onRetry = retry;
    }

    @Override
    public void showCancelling() {
        // The online order is cancelled on the server too; the screen closes without waiting.
        new ViewModelProvider(this).get(ConfirmViewModel.class).cancelOnlineOrder();
        // Retry is hidden here, because once the order is being cancelled there is nothing left to
        // retry.
        statusView.setText(R.string.CONFIRM_CANCELLING);
        statusView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void returnToCaller(Uri returnUri) {
        // The caller's URI is opened before this screen finishes, so the caller comes to the
        // front.
        startActivity(new Intent(Intent.ACTION_VIEW, returnUri));
        finishActivity();
    }

    @Override
    public void finish(boolean withResult) {
        // The result is set only while attached; finishActivity runs in either case.
        if (getActivity() != null) {
            getActivity().setResult(withResult ? android.app.Activity.RESULT_OK : android.app.Activity.RESULT_CANCELED);
        }
        finishActivity();
    }

    /**
     * An order opened from the main screen, which finished when it opened this one, goes back to
     * the main screen; one opened over a screen that stays (the in-app direct sign) returns to it.
     */
    @Override
    public void close() {
        // The cast assumes the host activity is an MTABaseActivity.
        if (getActivity() != null && getActivity().isTaskRoot()) {
            ((MTABaseActivity) getActivity()).openMainActivity();
        } else {
            finishActivity();
        }
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Arguments for the QR login path. Both values must be non-null; otherwise onViewCreated
         * takes the order path.
         */
        public ConfirmFragment newInstanceForSession(String sessionId, String autoStartToken) {
            final Bundle arguments = new Bundle();
            arguments.putString("sessionId", sessionId);
            arguments.putString("autoStartToken", autoStartToken);
            final ConfirmFragment fragment = new ConfirmFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Arguments for the order path; onViewCreated reads the two flags back under "biometric"
         * and "qrFlow" and passes them to startConfirmation.
         */
        public ConfirmFragment newInstanceForOrder(OrderResult orderResult, boolean isBiometricEnabled, boolean isQr) {
            final Bundle arguments = new Bundle();
            // The view model reads the order under the activity's extra key from the saved state.
            arguments.putSerializable(KEY_ORDER_RESULT, orderResult);
            arguments.putBoolean("biometric", isBiometricEnabled);
            arguments.putBoolean("qrFlow", isQr);
            final ConfirmFragment fragment = new ConfirmFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
