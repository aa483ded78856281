/*
 * Shows a QR code for moving a user to another device. An activation code and a temporary PIN are
 * read from the arguments, the window is set to full brightness, and both values go to the
 * presenter's startProvisioning. showQrCode displays whatever bitmap it is given. Continue calls
 * onQrRequested. The confirmation dialog from showResult carries a presenter bundle, which
 * onDialogResult returns to provisionFromBundle.
 */
package com.cydalia.mobiletoken.transferuser.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.ncc.NccButton;

import javax.inject.Inject;

import o.QrCodeGenerator;
import o.TransferToPresenter;
import core.TransferToView;
import o.TwoChannelEnrolManager;
import core.UserEngagementBaseFragment;

/**
 * Fragment that shows the QR code for a user transfer.
 */
public class TransferToFragment extends UserEngagementBaseFragment<TransferToPresenter> implements TransferToView {

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    @Inject
    public Object cryptoUtils;

    /**
     * Set in onViewCreated before startProvisioning, so showQrCode has a view to draw into once
     * provisioning starts.
     */
    private ImageView qrCodeView;

    @Override
    protected TransferToPresenter createPresenter() {
        return new TransferToPresenter(
                new QrCodeGenerator(),
                cryptoUtils, twoChannelEnrolManager);
    }

    /**
     * Create a fragment for provided temp pin and activation code
     */
    public static TransferToFragment newInstance(String activationCode, String tempPin) {
        Bundle arguments = new Bundle();
        // Both values are required, and onViewCreated throws if either key is absent.
        // UserIdFragment.openTransferTo passes its user code as the activation code.
        arguments.putString("activation_code", activationCode);
        arguments.putString("temp_pin", tempPin);
        TransferToFragment fragment = new TransferToFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTextSize();

        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        qrCodeView = view.findViewById(R.id.qr_code);

        view.<NccButton>findViewById(R.id.continue_transfer_to).setOnClickListener(this::onContinueClicked);

        ViewGroup qrCodeInfo = view.findViewById(R.id.qr_info_container);
        if (qrCodeInfo != null) {
            qrCodeInfo.setContentDescription(getString(R.string.V12_SHOW_QR_DESCRIPTION) + "\n" + getString(R.string.V12_SHOW_QR_TITLE));
        }

        // Checked after the listeners are set but before the brightness change and provisioning,
        // so nothing starts with missing input.
        if (getArguments() == null || !getArguments().containsKey("activation_code") || !getArguments().containsKey("temp_pin")) {
            throw new IllegalArgumentException("Parameter missing!");
        }

        // Full brightness so the QR code is easier to scan
        if (getActivity() != null && getActivity().getWindow() != null) {
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            // screenBrightness runs from 0 to 1, so 1.0F is the highest level. It applies only to
            // this activity's window.
            attributes.screenBrightness = 1.0F;
            getActivity().getWindow().setAttributes(attributes);
        }

        getPresenter().startProvisioning(getArguments().getString("activation_code"), getArguments().getString("temp_pin"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_to_info;
    }

    private void onDialogResult(String key, Bundle bundle) {
        // The key is not used. Any result that was not cancelled passes its bundle to
        // provisionFromBundle.
        if (!CommonDialogFragment.wasCancelled(bundle)) {
            getPresenter().provisionFromBundle(bundle);
        }
    }

    private void onContinueClicked(View v) {
        getPresenter().onQrRequested();
    }

    @Override
    public void close() {
        startActivity(new Intent(getContext(), MainActivity.class));
        finishActivity();
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        qrCodeView.setImageBitmap(bitmap);
    }

    @Override
    public void showResult(Bundle bundle) {
        // A Yes/No dialog. setDefaultResultKey receives the presenter's bundle, and onDialogResult
        // later forwards the dialog result unless it was cancelled.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(R.string.V02_CLOSE_USER_TRANSFER_CONFIRMATION)
                .setPositiveButton(R.string.GEN_BTN_YES)
                .setNegativeButton(R.string.GEN_BTN_NO)
                .setDefaultResultKey(bundle).build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void onCloseRequested(boolean cancel) {
        // With cancel set, the whole flow ends through closeFlow(false). Otherwise only this
        // screen is left.
        if (cancel) {
            closeFlow(false);
        } else {
            navigateBack();
        }
    }

    @Nullable
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROLMENT_TRANSFER_SHOW_QR;
    }
}
