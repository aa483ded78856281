/*
 * Shared base for the alias screens. It binds the header, alias input and two Next buttons from
 * alias_layout and sends user input to an AliasPresenter, which drives the view back through the
 * AliasView callbacks. Typing reaches the presenter directly because the presenter is registered
 * as the input's TextWatcher. The IME Done action, the Enter key and either button all lead to
 * submitAlias, which sends the current text to onAliasEntered. Only one button is visible, chosen
 * by orientation, but setNextEnabled sets both so they always share the same enabled state.
 */
package com.cydalia.mobiletoken.alias.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

import javax.inject.Inject;

import app.AliasPresenter;
import app.AliasView;
import o.InputUtils;
import shared.LanguageUtils;
import o.DeviceInfoProvider;

public abstract class AliasFragment<V extends AliasView, P extends AliasPresenter<V>>
        extends MvpBaseFragment<V, P> implements AliasView {
    @Inject public LanguageUtils languageUtils;
    @Inject public DeviceInfoProvider platformUtils;
    protected TextView headerDetails;
    protected NccInputField aliasInput;
    protected NccButton nextButton;
    protected NccButton nextLandscapeButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerDetails = view.findViewById(R.id.aliasHeaderDetails);
        aliasInput = view.findViewById(R.id.alias_name);
        // The cast requires every presenter used with this view to also implement TextWatcher. If
        // it does not, view creation throws ClassCastException.
        aliasInput.addTextWatcher((TextWatcher) getPresenter());
        aliasInput.setOnEditorActionListener(this::onEditorAction);
        aliasInput.getInput().setOnKeyListener(this::onInputKey);

        nextButton = view.findViewById(R.id.aliasNextButton);
        nextLandscapeButton = view.findViewById(R.id.aliasNextLandscapeButton);

        // Example: in landscape, nextButton is GONE and only nextLandscapeButton gets a click
        // listener; in portrait it is the reverse. The hidden button gets no click listener.
        if (isLandscape()) {
            nextButton.setVisibility(View.GONE);
            nextLandscapeButton.setVisibility(View.VISIBLE);
            nextLandscapeButton.setOnClickListener(this::onNextLandscapeClick);
        } else {
            nextLandscapeButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(this::onNextClick);
        }

        ((AliasPresenter) getPresenter()).onViewReady();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // nextButton's enabled state speaks for both buttons because setNextEnabled always
            // sets them together, so this check also holds in landscape where nextButton is
            // hidden.
            if (nextButton.isEnabled()){
                submitAlias();
            }
        }
        // Returning false leaves the action unconsumed, so the default Done handling of the text
        // view, such as hiding the keyboard, still runs.
        return false;
    }

    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Submitting only on ACTION_UP makes one key press submit once instead of twice, once
            // for down and once for up.
            if (event.getAction() == KeyEvent.ACTION_UP && nextButton.isEnabled()) {
                submitAlias();
            }
            // Enter is consumed on both down and up, even when Next is disabled, so it never
            // reaches the field's default key handling.
            return true;
        }
        return false;
    }

    private void onNextLandscapeClick(View v) {
        submitAlias();
    }

    private void onNextClick(View v) {
        submitAlias();
    }

    @Override
    public void onInputStateChanged(boolean error) {
        updateInputState(getContext(), aliasInput, error);
    }

    /**
     * An input leaving the error state drops its error text; an error's text comes with
     * showAliasError.
     */
    private void updateInputState(Context context, NccInputField input, boolean error) {
        // The call is ignored when there is no context, as when the fragment is detached, or no
        // input, as before onViewCreated. Entering an error state changes nothing here.
        if (context != null && input != null && !error) {
            input.resetErrorState();
        }
    }

    private void submitAlias() {
        ((AliasPresenter) getPresenter()).onAliasEntered(InputUtils.getText(aliasInput.getInput()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.alias_layout;
    }

    @Override
    public void setNextEnabled(boolean nextEnabled) {
        nextButton.setEnabled(nextEnabled);
        nextLandscapeButton.setEnabled(nextEnabled);
    }

    @Override
    public void setAlias(String name) {
        aliasInput.setText(name);
    }

    @Override
    public void showAliasError(int errorTextId) {
        aliasInput.setError(errorTextId);
    }

    @Override
    public void applyLanguage() {
        languageUtils.applyCurrentLocale();
    }

    private boolean isLandscape() {
        return Configuration.ORIENTATION_LANDSCAPE == requireContext().getResources().getConfiguration().orientation;
    }
}
