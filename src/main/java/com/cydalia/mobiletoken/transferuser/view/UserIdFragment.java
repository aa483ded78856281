/*
 * Collects a user ID for a transfer. Every text change goes to the presenter, which can use this
 * view to enable Continue, clear the field, show or hide the keyboard, or show the non-local
 * transfer notice. Continue goes through the presenter, and startInAppEnrol launches
 * InAppEnrolActivity. Its result code is mapped to success, cancel or failure. openTransferTo
 * hands a code and PIN on to TransferToFragment.
 */
package com.cydalia.mobiletoken.transferuser.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.inapp.InAppEnrolActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

import javax.inject.Inject;

import o.Country;
import core.InputBaseFragment;
import o.TransferUserIdPresenter;
import core.UserIdView;
import shared.UserManager;

/**
 * Fragment that accepts User ID text input.
 */
public class UserIdFragment extends InputBaseFragment<TransferUserIdPresenter> implements UserIdView {

    @Inject
    public UserManager userManager;

    /**
     * Registered in onCreate. startInAppEnrol relies on it being set before it is called.
     */
    private ActivityResultLauncher<Intent> inAppEnrolLauncher;

    NccButton continueButton;
    NccInputField userIdInput;

    @Override
    protected TransferUserIdPresenter createPresenter() {
        return new TransferUserIdPresenter(userManager);
    }

    /**
     * Create fragment for provided active user counterpart.
     */
    public static UserIdFragment newInstance(ActiveUser activeUser) {

        Bundle arguments = new Bundle();
        // The active user is stored as a Parcelable under "user" and read back in onViewCreated.
        arguments.putParcelable("user", activeUser);
        UserIdFragment fragment = new UserIdFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerInAppEnrolResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(R.string.GEN_USER_ID_TITLE);


        continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this::onContinueClicked);


        userIdInput = view.findViewById(R.id.user_id);

        // Each change sends the full current text to the presenter. The before and after callbacks
        // are unused.
        userIdInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getPresenter().onUserIdChanged(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // no-op
            }
        });

        // Only a missing bundle is rejected. If the bundle lacks "user", getParcelable returns
        // null and setActiveUser receives null.
        if (getArguments() == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }

        getPresenter().setActiveUser(getArguments().getParcelable("user"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_id_layout;
    }


    private void onContinueClicked(View v) {
        getPresenter().onContinueClicked();
    }

    @Override
    public void startInAppEnrol(Country country, String userId, ActiveUser activeUser) {
        // The Intent is built from this fragment, the country, the user ID and the active user.
        // The outcome arrives in onInAppEnrolResult.
        inAppEnrolLauncher.launch(InAppEnrolActivity.createAuthenticateIntent(this, country, userId, activeUser));
    }

    @Override
    public void openTransferTo(String userCode, String tempPin) {
        // The user code becomes TransferToFragment's "activation_code" argument, and the PIN its
        // "temp_pin".
        showFragment(TransferToFragment.newInstance(userCode, tempPin));
    }

    @Override
    public void onEnrolCancelled() {
        // A cancelled enrolment leaves the transfer and goes to the main screen.
        openMainScreen();
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(getContext(), MainActivity.class));
        finishActivity();
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    @Override
    public void clearUserId() {
        userIdInput.setText("");
    }

    @Override
    public void showNonLocalTransferDialog() {
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(R.string.V01_NON_LOCAL_TRANSFER_ORDER_CONFIRMATION)
                .setPositiveButton(R.string.GEN_BTN_OK)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void setKeyboardVisible(boolean enabled) {
        // Delegates to the inherited overload, passing the context and the user ID field.
        setKeyboardVisible(getContext(), userIdInput, enabled);
    }

    @NonNull
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROLMENT_TRANSFER_USERID;
    }

    private void registerInAppEnrolResult() {
        inAppEnrolLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onInAppEnrolResult
        );
    }

    private void onInAppEnrolResult(ActivityResult result) {
        // Result code 1 with data is success and passes the "code" and "pin" extras. Code 2 is
        // cancellation. Every other outcome counts as failure, including 1 without data,
        // RESULT_CANCELED (0) and RESULT_OK (-1).
        if (result.getResultCode() == 1 && result.getData() != null) {
            getPresenter().onInAppEnrolSuccess(
                    result.getData().getStringExtra("code"),
                    result.getData().getStringExtra("pin")
            );
        } else if (result.getResultCode() == 2) {
            getPresenter().onInAppEnrolCancelled();
        } else {
            getPresenter().onInAppEnrolFailed();
        }
    }
}
