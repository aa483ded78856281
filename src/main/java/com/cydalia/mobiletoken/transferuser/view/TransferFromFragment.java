/*
 * Lets the user start a transfer by scanning a QR code. Continue is forwarded to the presenter,
 * and checkCameraPermissionAndScan either starts QrCodeScanActivity or first explains the camera
 * permission in a dialog. That dialog's result triggers the system request, and a grant starts the
 * scan. A scanned Payload goes to the presenter. All three dialogs report through one listener
 * that tells them apart by result key.
 */
package com.cydalia.mobiletoken.transferuser.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;
import com.cydalia.mobiletoken.transferuser.model.Payload;
import com.cydalia.ncc.NccButton;

import javax.inject.Inject;

import core.ActivityManagementBaseFragment;
import o.Country;
import core.InAppEnrolService;
import o.DeviceInfoProvider;
import core.TransferFromPresenter;
import core.TransferFromView;
import shared.UserManager;

/**
 * A fragment for choose a way to input Payload. Contains a button to have it read out from QR code.
 */
public class TransferFromFragment extends ActivityManagementBaseFragment<TransferFromPresenter> implements TransferFromView {

    @Inject
    public InAppEnrolService inAppEnrolService;

    @Inject
    public UserManager userManager;

    @Inject
    public DeviceInfoProvider platformUtils;

    /**
     * Both launchers are registered in onCreate, because AndroidX requires registration before the
     * fragment is started. Until then the fields are null.
     */
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private ActivityResultLauncher<Intent> qrScanLauncher;

    @Override
    protected TransferFromPresenter createPresenter() {
        // Reads the injected fields, so injection has to be complete before the base class creates
        // the presenter.
        return new TransferFromPresenter(inAppEnrolService, userManager, platformUtils);
    }

    /**
     * Create fragment with corresponding country
     */
    public static TransferFromFragment newInstance(Country country) {
        Bundle arguments = new Bundle();
        // The Country is stored serialized under "country". onViewCreated refuses to run without
        // it.
        arguments.putSerializable("country", country);
        TransferFromFragment fragment = new TransferFromFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerCameraPermission();
        registerQrScanResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.V01_METHOD_QR_BUTTON);

        view.<NccButton>findViewById(R.id.continue_transfer_from).setOnClickListener(this::onContinueClicked);

        // Registers onDialogResult on the parent fragment manager. The dialogs built here are told
        // apart only by their result keys.
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        // A fragment created without newInstance, or with arguments lacking "country", fails here
        // with IllegalArgumentException.
        if (getArguments() == null || !getArguments().containsKey("country")) {
            throw new IllegalArgumentException("No arguments provided!");
        }

        getPresenter().setCountry((Country) getArguments().getSerializable("country"));

        delayAccessibility(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_from_info;
    }

    private void onContinueClicked(View v) {
        getPresenter().onContinueClicked();
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(getContext(), SettingsActivity.class));
        finishActivity();
    }

    @Override
    public void openCountrySelection() {
        CountrySelectionActivity.start(getContext());
        finishActivity();
    }

    @Override
    public void checkCameraPermissionAndScan() {
        // Does nothing while the fragment has no activity.
        if (getActivity() != null) {
            // A missing permission is not requested directly. The dialog explains it first, and
            // its CAMERA_PERMISSION_KEY result leads to requestCameraPermission.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                new CommonDialogFragment.Builder()
                        .setIcon(R.drawable.ic_info)
                        .setTitle(R.string.GEN_CAMERA_PERMISSION)
                        .setMessage(R.string.ANDR_CAMERA_PERMISSION_NOTE_DESC)
                        .setResultKey(CAMERA_PERMISSION_KEY)
                        .build()
                        .show(getDialogFragmentManager());
            } else {
                launchQrScan();
            }
        }
    }

    @Override
    public void showUserPinInput(Country country) {
        showFragment(UserPinInputFragment.newInstance(country, true, true), true);
    }

    @Override
    public void onInvalidPayload() {
        showGeneralError();
    }

    /**
     * With cancel set, the whole flow ends through closeFlow(false). Otherwise only this screen is
     * left through navigateBack.
     */
    @Override
    public void onCloseRequested(boolean cancel) {
        if (cancel) {
            closeFlow(false);
        } else {
            navigateBack();
        }
    }

    @Override
    public void showQrScanError(int title, int message) {
        // The message id is used as the positive button text, not as a body. The dialog's result
        // key makes onDialogResult call onQrScanErrorConfirmed.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(title)
                .setPositiveButton(message)
                .setResultKey(QR_CODE_SCAN_ERROR_KEY)
                .build()
                .show(getDialogFragmentManager());
    }

    @NonNull
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_QR_INSTRUCTIONS_THREE;
    }

    /**
     * Keys matched by onDialogResult. Each of the three dialogs in this class sets one of them.
     */
    private static final String QR_CODE_SCAN_ERROR_KEY = "qrCodeScanErrorKey";
    private static final String CAMERA_PERMISSION_KEY = "cameraPermissionKey";
    private static final String CAMERA_PERMISSION_FALLBACK_KEY = "cameraPermissionFallbackKey";

    private void onDialogResult(@NonNull String s, Bundle bundle) {
        // Unknown keys do nothing. For the camera permission key, the system request follows
        // without checking for cancellation. The fallback key opens app settings only when the
        // dialog was not cancelled.
        switch (CommonDialogFragment.getResultKey(bundle)) {
            case QR_CODE_SCAN_ERROR_KEY:
                getPresenter().onQrScanErrorConfirmed();
                break;
            case CAMERA_PERMISSION_KEY:
                requestCameraPermission();
                break;
            case CAMERA_PERMISSION_FALLBACK_KEY:
                if (!CommonDialogFragment.wasCancelled(bundle)) {
                    platformUtils.openAppSettings();
                }
                break;
        }
    }

    private void delayAccessibility(View view) {
        // Delay marking the layout important for accessibility
        final RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout);

        // The layout becomes important for accessibility only after the runnable posted to it
        // runs, 300 ms later.
        relativeLayout.postDelayed(() -> {
            relativeLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }, 300);
    }

    private void registerCameraPermission() {
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult);
    }

    private void onCameraPermissionResult(Boolean isGranted) {
        // A grant starts the scan at once. After a denial where
        // shouldShowRequestPermissionRationale is false, the system will no longer prompt, so a
        // dialog offers the app settings instead. If it is true, nothing is shown.
        if (isGranted) {
            launchQrScan();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            new CommonDialogFragment.Builder()
                    .setIcon(R.drawable.ic_info)
                    .setTitle(R.string.GEN_CAMERA_PERMISSION)
                    .setMessage(R.string.ANDR_ERR_CAMERA_PERMISSION)
                    .setPositiveButton(R.string.GEN_BTN_GO_TO_SETTINGS)
                    .setNegativeButton(R.string.GEN_BTN_CANCEL)
                    .setResultKey(CAMERA_PERMISSION_FALLBACK_KEY)
                    .build()
                    .show(getDialogFragmentManager());
        }
    }

    private void registerQrScanResult() {
        qrScanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onQrScanResult
        );
    }

    private void onQrScanResult(ActivityResult result) {
        // Any result code other than RESULT_OK, such as RESULT_CANCELED, is ignored. On RESULT_OK
        // the data Intent is expected to carry a Parcelable "payload".
        if (result.getResultCode() == Activity.RESULT_OK) {
            Payload payload = result.getData().getParcelableExtra("payload");
            // A missing payload is reported as a general error, the same way as onInvalidPayload.
            if (payload != null) {
                getPresenter().onPayloadScanned(payload);
            } else {
                //TODO how do we handle this exactly?
                onInvalidPayload();
            }
        }
    }

    private void requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void launchQrScan() {
        // The scanner's answer comes back through the launcher registered in onCreate, into
        // onQrScanResult.
        qrScanLauncher.launch(new Intent(getContext(), QrCodeScanActivity.class));
    }
}
