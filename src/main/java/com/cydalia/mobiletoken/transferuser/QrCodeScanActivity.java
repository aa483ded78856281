/*
 * Scans QR codes through the camera and hands pairs of distinct codes to the presenter, which
 * answers through this view's methods. Decoding runs continuously, so onBarcodeResult filters
 * repeats: it keeps the first code in lastResult and calls handleScan when a different one
 * arrives. The presenter then ends the screen in one of three ways: by cancelling, by returning a
 * Payload to the caller, or by opening the confirm screen for a login. Errors pause the scanner
 * and show a dialog, and the dialog's result key goes back to the presenter through
 * handleScanError.
 */
package com.cydalia.mobiletoken.transferuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.confirm.ConfirmActivity;
import com.cydalia.mobiletoken.transferuser.model.Payload;

import java.util.Collections;

import javax.inject.Inject;

import o.QrCodeScanLayoutBinding;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import shared.DemoModeManager;
import o.Hilt_QrCodeScanActivity;
import o.MvpPresenter;
import app.QrCodeScanPresenter;
import common.QrCodeScanView;
import common.BarcodeScannerBinding;
import com.journeyapps.barcodescanner.BarcodeResult;
import app.UriUtils;
import core.TrackedScreen;
import o.ErrorCode;

public class QrCodeScanActivity extends Hilt_QrCodeScanActivity
        implements QrCodeScanView, TrackedScreen {
    private static final String TAG;

    @Inject
    public Object cryptoUtils;

    @Inject
    public DemoModeManager demoModeManager;
    private QrCodeScanLayoutBinding binding;
    /**
     * Holds the first accepted code and stays null until one arrives; nothing in this class clears
     * it.
     */
    private String lastResult;
    private BarcodeScannerBinding views;

    @Inject
    public UriUtils uriUtils;

    static {
        TAG = "QrCodeScanActivity";
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QrCodeScanActivity.class);
        // onResume reads this flag with a default of false, so an intent without it runs the
        // presenter in the non-login flow.
        intent.putExtra("qr_login", true);
        context.startActivity(intent);
    }

    @Override
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    protected QrCodeScanPresenter createPresenter() {
        return new QrCodeScanPresenter(cryptoUtils, uriUtils, demoModeManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = QrCodeScanLayoutBinding.inflate(getLayoutInflater());
        this.views = BarcodeScannerBinding.bind(this.binding.getRoot());
        setContentCustomView(this.binding.getRoot());
        setupToolbar();
        setToolbarTitle(R.string.V02_QR_ENROLMENT_SCAN_CODE);
        // The toggle is hidden (8 is View.GONE) on devices without a camera flash, so
        // onFlashClicked is reachable only where a torch exists.
        if (getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            this.views.flashlight.setOnClickListener(view -> onFlashClicked(view));
        }
        else {
            this.views.flashlight.setVisibility(8);
        }
        // Decoding is restricted to QR codes, with UTF-8 as the character set and no extra hints.
        this.binding.zxingBarcodeScanner.getBarcodeView()
                .setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE), null,
                        "UTF-8", 0));
        // decodeContinuous reports every decoded frame, so the same code arrives many times while
        // it stays in view.
        this.binding.zxingBarcodeScanner.decodeContinuous(result -> onBarcodeResult(result));
        // The result key that showError set on the dialog comes back here once the dialog is
        // dismissed.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this,
                (requestKey, resultBundle) -> onDialogResult(requestKey, resultBundle));
    }

    private void onFlashClicked(View view) {
        ((QrCodeScanPresenter) getPresenter()).toggleTorch();
    }

    private void onBarcodeResult(BarcodeResult result) {
        // Null, empty and repeated copies of the stored first code are ignored. For example,
        // frames A, A, A, B store A, skip the two repeats, and call handleScan(A, B).
        if (result.getText() != null && !result.getText().equals(this.lastResult) &&
                !result.getText().isEmpty()) {
            String str = TAG;
            // Only whether a first code exists is logged, never the code's text.
            Log.d(str, "barcodeResult() received new code, previous present=" + (this.lastResult != null));
            // The first code is kept; a second, different code completes the pair.
            if (this.lastResult == null) {
                this.lastResult = new String(result.getText());
            }
            else {
                ((QrCodeScanPresenter) getPresenter()).handleScan(this.lastResult,
                        new String(result.getText()));
            }
        }
    }

    /**
     * Hands the error key from showError back to the presenter so it can decide how to continue.
     */
    private void onDialogResult(String requestKey, Bundle resultBundle) {
        ((QrCodeScanPresenter) getPresenter()).handleScanError(
                CommonDialogFragment.getResultKey(resultBundle));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((QrCodeScanPresenter) getPresenter()).setLoginFlow(
                getIntent().getBooleanExtra("qr_login", false));
        // 0 is PERMISSION_GRANTED. The check runs on every resume, after the login flag is set,
        // and without the permission the screen exits with a cancelled result.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            navigateBack();
        }
        else {
            this.binding.zxingBarcodeScanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera while the screen is not in the foreground; onResume restarts it.
        this.binding.zxingBarcodeScanner.pause();
    }

    @Override
    public void showInstructions(int textRes) {
        this.views.helpText.setText(textRes);
    }

    @Override
    public void showError(int titleRes, String errorKey) {
        this.binding.zxingBarcodeScanner.pause();
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info)
        .setTitle(titleRes).setResultKey(errorKey)
                .build().show(getSupportFragmentManager());
    }

    @Override
    public void navigateBack() {
        this.binding.zxingBarcodeScanner.pause();
        // 0 is RESULT_CANCELED, so a caller waiting for a result receives no payload.
        setResult(0);
        finish();
    }

    @Override
    public void closeLoginScan() {
        this.binding.zxingBarcodeScanner.pause();
        closeScreen();
    }

    @Override
    public void startQrLogin(String sessionId, String autostartToken) {
        this.binding.zxingBarcodeScanner.pause();
        // finish() removes the scanner from the back stack once the confirm screen opens.
        ConfirmActivity.startWithSession(this, sessionId, autostartToken);
        finish();
    }

    @Override
    public void startEnrolment(Payload payload) {
        this.binding.zxingBarcodeScanner.pause();
        Intent intent = new Intent();
        intent.putExtra("payload", payload);
        // -1 is RESULT_OK, and the caller reads the Payload from the "payload" extra.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void setTorchEnabled(boolean enabled) {
        // The selected state and the content description follow the torch state, and the
        // description names the action the next tap will perform.
        this.views.flashlight.setSelected(enabled);
        this.views.flashlight.setContentDescription(getString(
                enabled ? R.string.GEN_BTN_FLASH_OFF : R.string.GEN_BTN_FLASH_ON));
        if (enabled) {
            this.binding.zxingBarcodeScanner.setTorchOn();
        }
        else {
            this.binding.zxingBarcodeScanner.setTorchOff();
        }
    }

    @Override
    public void onDemoModeScan() {
        openMainActivity();
    }

    @Override
    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return ((QrCodeScanPresenter) getPresenter()).getScreenUri();
    }
}
