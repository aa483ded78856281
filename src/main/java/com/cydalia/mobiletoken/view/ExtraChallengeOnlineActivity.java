/*
 * Shows an extra online challenge whose title and HTML come from the view model's order result,
 * and lets the user either continue to the confirm screen or cancel. onCreate builds the screen
 * and wires up back handling and dialog results. onResume gives the shared ChallengeHelper the
 * current user's token key and starts a refresh, and the helper's errors arrive in onError. The
 * cancelled flag and retryCount are shared between these paths: cancelling stops later error
 * handling, and retryCount limits retries of error -7. Leaving goes through exitChallenge or
 * returnToMain, and both finish this activity.
 */
package com.cydalia.mobiletoken.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.material.snackbar.Snackbar;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.confirm.ConfirmActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.ncc.NccButton;

import javax.inject.Inject;

import common.ExtraChallengeBaseActivity;
import internal.ChallengeHelper;
import internal.ChallengeListener;
import internal.ErrorListener;
import o.DeepLinkHandler;
import o.ExtraChallengeOnlineViewModel;
import shared.OrderResult;
import o.DeviceInfoProvider;
import shared.SnackbarHelper;
import shared.UserManager;

public class ExtraChallengeOnlineActivity extends ExtraChallengeBaseActivity implements ChallengeListener, ErrorListener {

    /**
     * Request key of the cancel confirmation dialog; onDialogResult matches it against the
     * dialog's result key.
     */
    private static final String CANCEL_CONFIRM_ERROR_KEY = "cancelErrorKey";
    /**
     * Request key of the error -35 dialog; its result sends the user to the main screen.
     */
    private static final String COMMON_ERROR_KEY = "commonErrorKey";

    @Inject
    public DeviceInfoProvider platformUtils;

    @Inject
    public DeepLinkHandler launchParameters;

    @Inject
    public UserManager userManager;

    private ExtraChallengeOnlineViewModel viewModel;

    private ChallengeHelper challengeHelper;

    /**
     * Set once the user backs out; from then on handleError ignores every error, so a cancelled
     * order cannot trigger exits or dialogs.
     */
    private boolean cancelled = false;

    private NccButton continueButton;

    /**
     * Counts refresh attempts since the last release; refreshIfReady increments it and
     * onReleaseResources clears it.
     */
    private int retryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ExtraChallengeOnlineViewModel.class);
        // The system back key and the cancel button share this handler. It does nothing while the
        // blocking overlay shows; otherwise it disables continue so the order cannot be confirmed
        // mid-cancel, cancels the online order and asks the user to acknowledge.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (blockingOverlayVisible) {
                    return;
                }
                continueButton.setEnabled(false);
                ExtraChallengeOnlineActivity.this.trackEvent(TrackingElementId.CONFIRM_CANCEL_EXTRA, null, null);
                viewModel.cancelOnlineOrder();
                cancelled = true;
                new CommonDialogFragment.Builder()
                        .setIcon(R.drawable.ic_info)
                        .setMessage(R.string.V34_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT)
                        .setRequestKey(CANCEL_CONFIRM_ERROR_KEY)
                        .build()
                        .show(getSupportFragmentManager());
            }
        });
        // Dialog results are delivered tied to this activity's lifecycle, so results from either
        // dialog reach onDialogResult.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this, (requestKey, result) -> onDialogResult(requestKey, result));
        // ChallengeHelper is a shared instance; registering this activity as its listener routes
        // challenge and error callbacks here.
        challengeHelper = ChallengeHelper.getInstance();
        challengeHelper.setListener(this);

        // Inflated without a parent and attached only by setContentCustomView at the end, after
        // every view has been wired.
        final View virtualViewImpl = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.extra_challenge_online_layout, null);
        setupToolbar();
        initSession();
        final TextView extraChallengeOnline = virtualViewImpl
                .findViewById((R.id.extraChallengeOnline));
        OrderResult title = viewModel.getExtraChallengeOrderResult();
        // Without an order result there is nothing to show, so the screen leaves before any view
        // is set.
        if(title == null) {
            returnToMain();
            return;
        }
        extraChallengeOnline.setText(title.getTitle());
        // The title stays hidden until the HTML finishes loading, so the text and the page appear
        // together.
        extraChallengeOnline.setVisibility(View.INVISIBLE);
        NccButton cancel = virtualViewImpl.findViewById(R.id.cancel);
        continueButton = virtualViewImpl.findViewById(R.id.continue_to_confirm);
        WebView webView = virtualViewImpl.findViewById(R.id.extraChallengeOnlineWB);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.webview_bg_color));
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Disable long clicking
        webView.setOnLongClickListener(v -> true);
        // Shows the title and both buttons only once the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                extraChallengeOnline.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
            }
        });
        // The order's HTML is loaded as a string with no base URL and decoded as UTF-8, matching
        // the default encoding set above.
        webView.loadDataWithBaseURL(null, title.getHtml(), "text/html", "utf-8", null);

        // In night mode the WebView is darkened. From Android 10 this is done by allowing
        // algorithmic darkening; before that, by forcing dark while preferring the page's own dark
        // theme. Each setting is applied only when the installed WebView reports the feature.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), true);
                }
            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(webView.getSettings(),
                            WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                }
            }
        }

        // The same order result that filled the page is passed on to the confirm screen.
        continueButton.setOnClickListener(v -> onContinueClicked(title, v));
        cancel.setOnClickListener(v -> onCancelClicked(v));
        setContentCustomView(virtualViewImpl);
    }

    private void onDialogResult(String requestKey, Bundle bundle) {
        final String resultKey = CommonDialogFragment.getResultKey(bundle);
        // Switches on the result key stored in the bundle, not on the requestKey argument.
        switch (resultKey) {
            case CANCEL_CONFIRM_ERROR_KEY:
                // When the launcher is waiting for a result, exitChallenge finishes right away.
                if (launchParameters.hasResult()) {
                    // No point launching snackbar if we are exiting now.
                    exitChallenge();
                } else {
                    // Otherwise the launch parameters are reset, and exitChallenge runs once the
                    // snackbar is shown, so the message is on screen as the activity leaves.
                    launchParameters.reset();
                    SnackbarHelper snackbar = new SnackbarHelper(getWindow().getDecorView());
                    snackbar.setText(R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT)
                            .setBackgroundColor(com.cydalia.ncc.R.color.ncc_snek_error_background)
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onShown(Snackbar sb) {
                                    exitChallenge();
                                }
                            }).show();
                }
                break;
            case COMMON_ERROR_KEY:
                returnToMain();
                break;
        }
    }

    /**
     * Tracks the tap, then opens the confirm screen with the order result and the view model's
     * confirm data. It finishes so that going back from the confirm screen does not return here.
     */
    private void onContinueClicked(OrderResult progressViewModel, View v) {
        trackEvent(TrackingElementId.CONFIRM_CONTINUE_EXTRA, null, null);
        ConfirmActivity.startWithOrderResult(this, progressViewModel, viewModel.getConfirmData(), false);
        finish();
    }

    /**
     * Delegates to the back dispatcher, so the cancel button runs the same cancel flow as the
     * system back key.
     */
    private void onCancelClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token key is read from the current user on every resume, before refreshing, so the
        // helper works against that user.
        challengeHelper.setTokenKey(userManager.getCurrentUser().getTokenKey());
        refreshIfReady();
    }

    /**
     * Refreshes the challenge if the application is ready.
     */
    private void refreshIfReady() {
        // If the application is not ready, nothing happens and retryCount stays unchanged.
        if (BankApplication.getInstance().isReady()) {
            retryCount++;
            // Registers the helper as a lifecycle observer and refreshes on the UI thread; each
            // call counts as one attempt.
            registerLifecycleObserver(challengeHelper);
            runOnUiThread(this::refreshChallenge);
        }
    }

    /**
     * Internal refresh method, should not be called directly,
     * use {@link ExtraChallengeOnlineActivity#refreshIfReady} instead
     */
    private void refreshChallenge() {
        challengeHelper.refresh();
    }

    /**
     * A return URI takes precedence and is opened as a view intent in a new task. Otherwise a
     * waiting launcher gets RESULT_OK, and if neither applies the user goes to the main screen.
     * The launch parameters are reset on every path.
     */
    final void exitChallenge() {
        if (launchParameters.isReturnUriSet()) {
            final Intent qzsIntent = new Intent(Intent.ACTION_VIEW, launchParameters.getReturnUri());
            qzsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(qzsIntent);
            finish();
        } else if (launchParameters.hasResult()) {
            // Return to launching activity.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // Return to main view.
            returnToMain();
        }
        launchParameters.reset();
    }

    /**
     * Frees the helper and clears retryCount; returnToMain calls this before starting the main
     * screen.
     */
    @Override
    protected void onReleaseResources() {
        challengeHelper.detach();
        if (challengeHelper != null) {
            challengeHelper.release();
        }
        challengeHelper = null;
        retryCount = 0;
    }

    @Override
    public void onError(MTAError error) {
        // Retries count from the first refresh. onResume brings retryCount to 1, so failures at 1,
        // 2 and 3 each schedule another refresh, and the failure at 4 goes to handleError, which
        // gives at most three retries.
        if (error.getErrorCode() == -7 && !platformUtils.isDeviceCheckSatisfied() && retryCount <= 3) {
            // Error -7 while offline retries after 250 ms, as the confirm screen does for its
            // channel; the delay lets the failing state clear.
            new Handler().postDelayed(() -> refreshIfReady(), 250);
        } else {
            handleError(error);
        }
    }

    /**
     * Only codes -19, -36 and -35 act here. Any other code is dropped, including -7 once its
     * retries run out, and so is every error after cancel.
     */
    private void handleError(MTAError error) {
        if (!cancelled) {
            switch (error.getErrorCode()) {
                case -19:
                case -36:
                    exitChallenge();
                    break;
                case -35:
                    // Builds the message from the error's code mapping and the general internal
                    // error string; confirming the dialog leads to returnToMain through
                    // COMMON_ERROR_KEY.
                    new CommonDialogFragment.Builder()
                            .setIcon(R.drawable.ic_info)
                            .setMessageText(getFormattedString(error.getCodeMapping(), R.string.GEN_ERR_INTERNAL))
                            .setRequestKey(COMMON_ERROR_KEY)
                            .build()
                            .show(getSupportFragmentManager());
                    break;
            }
        }
    }

    /**
     * Cancels any running challenge and releases it before opening the main screen, then finishes
     * with a slide-to-right transition.
     */
    private void returnToMain() {
        if (challengeHelper != null) {
            challengeHelper.cancel();
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        onReleaseResources();
        startActivity(mainIntent);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.CONFIRM_ONLINE_EXTRA;
    }
}
