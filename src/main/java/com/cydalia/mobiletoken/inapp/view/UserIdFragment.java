/*
 * Collects a user ID during enrolment, using country and method arguments written by newInstance.
 * onViewCreated finds the continue button and the input field and forwards every text change to
 * the presenter. It then sends the arguments to the presenter's initialize. Continuing can be
 * triggered by the button, by the keyboard's Done action, or by releasing Enter. The overridden
 * view methods toggle the button and input, clear the text, and open either a sign-in screen or
 * method selection.
 */
package com.cydalia.mobiletoken.inapp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

import javax.inject.Inject;

import common.LocaleUtils;

import o.Country;
import o.Hilt_UserIdFragment;
import o.MvpPresenter;
import o.TwoChannelEnrolManager;
import o.UserIdPresenter;
import o.UserIdView;

public class UserIdFragment extends Hilt_UserIdFragment implements UserIdView {

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    /**
     * Set in onViewCreated. setContinueEnabled, clearInput and setInputEnabled assume it has
     * already run.
     */
    NccButton continueButton;
    NccInputField userIdInput;

    public MvpPresenter onCreatePresenter() {
        return createPresenter();
    }

    /**
     * The "country" and "method" keys written here are the ones onViewCreated reads back.
     */
    public static UserIdFragment newInstance(Country country, String method) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("country", country);
        bundle.putString("method", method);
        UserIdFragment userIdFragment = new UserIdFragment();
        userIdFragment.setArguments(bundle);
        return userIdFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.GEN_USER_ID_TITLE);
        this.continueButton = (NccButton) view.findViewById(R.id.continue_button);
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                UserIdFragment.this.onContinueClick(view2);
            }
        });
        this.userIdInput = (NccInputField) view.findViewById(R.id.user_id);
        this.userIdInput.addTextWatcher(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((UserIdPresenter) UserIdFragment.this.getPresenter()).onUserIdChanged(s.toString());
            }
        });
        this.userIdInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return UserIdFragment.this.onEditorAction(textView, i, keyEvent);
            }
        });
        this.userIdInput.setOnKeyListener(new View.OnKeyListener() {
            @Override // android.view.View.OnKeyListener
            public final boolean onKey(View view2, int i, KeyEvent keyEvent) {
                return UserIdFragment.this.onEnterKey(view2, i, keyEvent);
            }
        });
        // A missing bundle throws IllegalArgumentException, while a missing country or method
        // throws IllegalStateException. initialize runs only after all listeners are in place.
        if (getArguments() == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }
        Country country = (Country) getArguments().getSerializable("country");
        if (country == null) {
            throw new IllegalStateException("Country not available");
        }
        String string = getArguments().getString("method");
        if (string == null) {
            throw new IllegalStateException("Method not available");
        }
        ((UserIdPresenter) getPresenter()).initialize(country, string);
    }

    private void onContinueClick(View view) {
        ((UserIdPresenter) getPresenter()).onContinueClicked();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE. Every path returns false, so the field's default
        // editor-action handling still runs after the presenter call.
        if (actionId != 6) {
            return false;
        }
        if (this.continueButton != null && this.continueButton.isEnabled()) {
            ((UserIdPresenter) getPresenter()).onContinueClicked();
            return false;
        }
        return false;
    }

    private boolean onEnterKey(View v, int keyCode, KeyEvent keyEvent) {
        // 66 is KeyEvent.KEYCODE_ENTER. Both Enter down and Enter up are consumed, but only
        // ACTION_UP with an enabled button continues, so one press continues at most once. Other
        // keys pass through.
        if (keyCode != 66) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && this.continueButton != null && this.continueButton.isEnabled()) {
            ((UserIdPresenter) getPresenter()).onContinueClicked();
            return true;
        }
        return true;
    }

    protected UserIdPresenter createPresenter() {
        // Reads the injected manager directly, so injection must have finished before the
        // presenter is created.
        return new UserIdPresenter(this.twoChannelEnrolManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_id_layout;
    }

    @Override
    public void showSignIn(Country country, String method, String userId, boolean double2FA) {
        // With double2FA true, the direct-sign screen opens with the user ID. Otherwise the
        // authentication screen opens with the user ID and the device language from LocaleUtils.
        if (double2FA) {
            showFragment(NasaDirectSignFragment.newInstanceWithUserId(country, method, userId), true);
        } else {
            showFragment(NasaAuthenticationFragment.newInstanceForUser(country, method, userId, LocaleUtils.getLanguage(requireContext())), true);
        }
    }

    @Override
    public void navigateToMethodSelection(Country country) {
        // The hosting activity is finished after launching, so going back does not return to this
        // screen.
        MethodSelectionActivity.launch(requireContext(), country);
        finishActivity();
    }

    @Override
    public void setContinueEnabled(boolean isEnabled) {
        this.continueButton.setEnabled(isEnabled);
    }

    @Override
    public void clearInput() {
        this.userIdInput.setText("");
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        this.userIdInput.setEnabled(isEnabled);
        // The keyboard follows the enabled state: it is shown when input is enabled and hidden
        // when it is disabled.
        setKeyboardVisible(getContext(), this.userIdInput, isEnabled);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_USER_ID;
    }
}
