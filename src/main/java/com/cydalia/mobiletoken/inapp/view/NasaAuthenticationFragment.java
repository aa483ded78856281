/*
 * Runs one step of in-app enrolment as the view half of an MVP pair. It reads the country, method,
 * optional user id and installed-apps string from its arguments or saved state and hands them to a
 * NasaPresenter. It then carries out the presenter's requests: opening a URI in a custom tab,
 * showing dialogs, or pushing PIN, activation-code and selection fragments. Results come back
 * through three channels: the activity-result launcher for the custom tab, the
 * CommonDialogFragment result listener, and a fragment-result listener for second-channel and LUID
 * selection. The nasaStarted and selectionPending flags stop the presenter from being initialised
 * again while one of these is still outstanding.
 */
package com.cydalia.mobiletoken.inapp.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.api.customtabs.CustomTabActivity;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.help.HelpActivity;
import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import java.util.Objects;

import javax.inject.Inject;

import common.BaseMvpHolderFragment;
import o.BasePresenter;
import o.Country;
import core.InAppEnrolService;
import app.LogTags;
import app.LuidSelectionFragment;
import common.NasaPresenter;
import common.NasaView;
import o.DeviceInfoProvider;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import app.UriUtils;

public class NasaAuthenticationFragment extends BaseMvpHolderFragment implements NasaView {

    static final String TAG = LogTags.tagFor(NasaAuthenticationFragment.class);
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to run
     * before the fragment is created; openUri launches it and handleActivityResult receives the
     * outcome.
     */
    private final ActivityResultLauncher<Intent> activityLauncher;
    @Inject
    public UriUtils uriUtils;
    private String method;
    @Inject
    public InAppEnrolService inAppEnrolService;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public SecureFactory secureFactory;
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    /**
     * Holds the exception from showSecondChannelSelection or showSigningInfoError until the user
     * answers, so the presenter gets that same exception back; it is also written to saved state.
     */
    private MtaEnrolmentException enrolmentException;
    private String installedApps;
    private Country country;
    private String userId;
    /**
     * True from openUri until the custom tab returns. While it is set, onViewCreated neither reads
     * the arguments again nor calls init on the presenter.
     */
    private boolean nasaStarted = false;
    /**
     * Set when a selection fragment is pushed over this one and cleared in onSelectionResult, so a
     * rebuilt view does not restart the flow in the meantime.
     */
    private boolean selectionPending = false;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public NasaAuthenticationFragment() {
        super();
        activityLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::handleActivityResult);
    }

    /**
     * Clears nasaStarted first so the next view creation initialises normally. A returned data URI
     * goes to the presenter; any result without one, cancelled or not, opens method selection for
     * the current country.
     */
    private void handleActivityResult(ActivityResult result) {
        nasaStarted = false;
        if (result.getData() != null && result.getData().getData() != null) {
            Uri data = result.getData().getData();
            ((NasaPresenter) getPresenter()).onUriSelected(data);
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            showMethodSelection(country);
        } else {
            showMethodSelection(country);
        }
    }

    /**
     * Writes no user_id key, so onViewCreated reads userId as null for fragments built here.
     */
    public static NasaAuthenticationFragment newInstance(Country country, String method,
            String installedApps) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putString("method", method);
        args.putString("installed_apps", installedApps);
        NasaAuthenticationFragment fragment = new NasaAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus the user id that onViewCreated passes to the presenter's init.
     */
    public static NasaAuthenticationFragment newInstanceForUser(Country country, String method,
            String userId, String installedApps) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putString("method", method);
        args.putString("user_id", userId);
        args.putString("installed_apps", installedApps);
        NasaAuthenticationFragment fragment = new NasaAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the argument keys plus the pending exception and nasaStarted, so the restore branch of
     * onViewCreated can rebuild the same presenter input.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("country", country);
        outState.putString("method", method);
        outState.putString("user_id", userId);
        outState.putParcelable("exception", enrolmentException);
        outState.putString("installed_apps", installedApps);
        outState.putBoolean("nasa_started", nasaStarted);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Runs on each view creation; registering with this fragment as owner replaces any earlier
        // listener for the same request key.
        setupObservers();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every CommonDialogFragment result for this fragment is routed to onCommonDialogResult.
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onCommonDialogResult);
        observeLifecycle();
        // When either flag is set, the user is returning from a custom tab or selection screen,
        // and the presenter keeps its current state.
        if (!nasaStarted && !selectionPending) {
            // Fresh start: a missing country or method throws, while user_id and installed_apps
            // may be null.
            if (savedInstanceState == null) {
                if (getArguments() == null) {
                    throw new IllegalStateException("args missing");
                }
                country = (Country) getArguments().getSerializable("country");
                if (country == null) {
                    throw new IllegalStateException("country missing");
                }
                method = getArguments().getString("method");
                if (method == null) {
                    throw new IllegalStateException("method missing");
                }
                userId = getArguments().getString("user_id");
                installedApps = getArguments().getString("installed_apps");
                ((NasaPresenter) getPresenter()).init(country, userId, method, installedApps);
            } else {
                // Restore path: reads saved state instead of arguments, including the pending
                // exception and the nasaStarted flag.
                country = (Country) savedInstanceState.getSerializable("country");
                method = savedInstanceState.getString("method");
                userId = savedInstanceState.getString("user_id");
                enrolmentException =
                        savedInstanceState.getParcelable("exception");
                installedApps = savedInstanceState.getString("installed_apps");
                nasaStarted = savedInstanceState.getBoolean("nasa_started");
                ((NasaPresenter) getPresenter()).init(country, userId, method, installedApps);
            }
        }
    }

    /**
     * A result with key "showSigningInfoKey" (set by showSigningInfoError) reports the stored
     * exception as an enrolment failure whatever button was pressed. Every other key goes to
     * onDialogResult together with the cancel flag.
     */
    private void onCommonDialogResult(String requestKey, Bundle result) {
        if ("showSigningInfoKey".equals(CommonDialogFragment.getResultKey(result))) {
            ((NasaPresenter) getPresenter()).onEnrolmentFailed(enrolmentException);
        } else {
            ((NasaPresenter) getPresenter()).onDialogResult(CommonDialogFragment.getResultKey(result),
                    CommonDialogFragment.wasCancelled(result));
        }
    }

    /**
     * If findFragmentManager returns null, no listener is registered and selection results are not
     * received.
     */
    private void setupObservers() {
        FragmentManager fragmentManager = findFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.setFragmentResultListener("NasaAuthenticationFragmentRequestKey", this,
                    this::onSelectionResult);
        }
    }

    /**
     * The bundle carries either a second-channel URI or a LUID with its exception. A URI takes
     * precedence: the presenter is told, then init is called again with the unchanged parameters.
     * The LUID path needs both values plus a non-null reference id, which becomes the session id
     * of the SelectLuidRequest. Otherwise only the flag is cleared.
     */
    private void onSelectionResult(String requestKey, Bundle bundle) {
        selectionPending = false;

        String uri = bundle.getString("selected_second_channel_uri");
        String luid = bundle.getString("selected_luid_key");
        MtaGetLuidException exception =
                (MtaGetLuidException) bundle.getSerializable("get_luid_exception_key");

        if (uri != null) {
            ((NasaPresenter) getPresenter()).onSecondChannelSelected(enrolmentException, uri);
            ((NasaPresenter) getPresenter()).init(country, userId, method, installedApps);
        } else if (luid != null && exception != null) {
            String tempSessionId = exception.getLuidErrorResult().getReferenceId();
            if (tempSessionId != null) {
                SelectLuidRequest selectLuidRequest = new SelectLuidRequest(luid, tempSessionId);
                ((NasaPresenter) getPresenter()).onLuidSelected(exception.getAccessToken(), selectLuidRequest);
            }
        }
    }

    /**
     * Overridable factory behind createPresenter. It passes the injected fields, so they must be
     * populated before the base class asks for a presenter.
     */
    protected NasaPresenter buildPresenter() {
        return new NasaPresenter(inAppEnrolService, uriUtils, platformUtils, twoChannelEnrolManager,
                secureFactory);
    }

    @Override
    public int getLayoutId() {
        return R.layout.inapp_nasa_layout;
    }

    @Override
    public void openUri(Uri nasaUri) {
        Log.d(TAG, "loadUri() called with: uri = [" + nasaUri + "]");
        // Set before launching so that a view rebuilt while the tab is open skips initialisation.
        nasaStarted = true;
        activityLauncher.launch(CustomTabActivity.createIntent(requireContext(), nasaUri));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            setLoading(false);
        } else {
            showContent();
        }
    }

    @Override
    public void showErrorDialog(int title, int positiveButton, int negativeButton) {
        // The fixed key "cancelledErrorKey" makes this dialog's answer reach onDialogResult, not
        // the signing-info branch.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(title)
                .setPositiveButton(positiveButton)
                .setNegativeButton(negativeButton)
                .setResultKey("cancelledErrorKey")
                .build()
                .show(findFragmentManager());
    }

    @Override
    public void showDialog(int icon, int title, int message, int positiveButton, int negativeButton,
            String resultKey) {
        new CommonDialogFragment.Builder()
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton)
                .setNegativeButton(negativeButton)
                .setResultKey(resultKey)
                .build()
                .show(findFragmentManager());
    }

    @Override
    public void showSigningInfoError(int icon, int title, int message, int action,
            MtaEnrolmentException exception) {
        // Stored before the dialog is shown because onCommonDialogResult passes it to
        // onEnrolmentFailed when the dialog returns.
        enrolmentException = exception;
        new CommonDialogFragment.Builder()
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(action)
                .setResultKey("showSigningInfoKey")
                .build()
                .show(findFragmentManager());
    }

    @Override
    public void showPinInput() {
        // Passes Country.NO regardless of this fragment's own country field.
        showFragment(UserPinInputFragment.newInstance(Country.NO, true, true), true);
    }

    @Override
    public void showActivationCode(Country country, String mobileNumber) {
        replaceFragment(ActivationCodeFragment.newInstance(country, true, mobileNumber));
    }

    @Override
    public void showSecondChannelSelection(MtaEnrolmentException exception) {
        // The flag is set before requireNonNull, so if the exception carries no second-channel
        // URIs an NPE is thrown with selectionPending already true and no fragment shown.
        selectionPending = true;
        enrolmentException = exception;
        showFragment(SecondChannelSelectionFragment.newInstance(country, method,
                Objects.requireNonNull(exception.getSecondChannelUris())), true);
    }

    @Override
    public void showMethodSelection(Country country) {
        // The transition override applies to the activity launch just started.
        MethodSelectionActivity.launch(requireContext(), country);
        overrideTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void showHelp(Country country) {
        HelpActivity.start(requireContext(), country, CountrySelectionActivity.class.getName());
        // Help is started first, then this screen's host is finished.
        finishAndReturn();
    }

    @Override
    public void showLuidError(MtaGetLuidException exception) {
        // The LUID choice comes back through onSelectionResult, which builds the SelectLuidRequest
        // from this exception.
        selectionPending = true;
        showFragment(LuidSelectionFragment.newInstance(country, exception), true);
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return TrackingScreenUri.NASA;
    }
}
