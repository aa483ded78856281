/*
 * Shows a terms screen ahead of fingerprint enrollment and passes user actions to a presenter
 * built from the ActiveUser in the launching intent. The switch, next button and link each call
 * the presenter, which calls back through the interface methods to enable the button, open the
 * policy, start PIN entry or finish. The PIN screen's result, under request code 200, goes back to
 * the presenter.
 */
package com.cydalia.mobiletoken.fingerprint.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.base.view.MvpBaseActivity;
import com.cydalia.mobiletoken.input.view.InputPinActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.LegalPolicyActivity;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccSwitch;

import o.BoolRes;
import o.IResultReceiver$_Parcel;
import o.MediaControllerCompatApi21$TransportControls;
import o.onStop;
import o.send;
import o.skipToNext;

public class EnrollFingerprintActivity extends MvpBaseActivity
        implements IResultReceiver$_Parcel {

    private final static String TAG = EnrollFingerprintActivity.class.getSimpleName();
    private NccButton nextButton;

    @Override
    public MediaControllerCompatApi21$TransportControls extraCallbackWithResult() {
        return buildPresenter();
    }

    /**
     * Start this activity with this intent; buildPresenter reads the same "user" extra key, so the
     * two keys must match.
     */
    public static Intent extraCallbackWithResult(Context context, ActiveUser user) {
        Intent intent = new Intent(context, EnrollFingerprintActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    /**
     * Fails fast with IllegalArgumentException when the intent has no "user" extra, for example
     * when the activity is started without the factory method above.
     */
    protected send buildPresenter() {
        ActiveUser user = getIntent().getParcelableExtra("user");
        if (user == null) {
            throw new IllegalArgumentException("User parameter missing!");
        }

        return new send(user);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.terms_layout_fp);
        readTypedObject();
        extraCallback(R.string.V13_TERMS_TITLE);
        NccSwitch toggle = (NccSwitch) findViewById(R.id.tc_switch);
        // Forwards each checked state to the presenter; in this class the next button changes only
        // in extraCallbackWithResult(boolean).
        toggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                ((send) onActivityResized()).onActivityResized(isChecked));

        // Kept in a field because extraCallbackWithResult(boolean) toggles it later, so it must be
        // assigned before any such callback arrives.
        nextButton = (NccButton) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(v  -> ((send) onActivityResized()).extraCallbackWithResult());

        TextView tc_link = (TextView) findViewById(R.id.tc_link);
        tc_link.setOnClickListener(v -> ((send) onActivityResized()).onMessageChannelReady());

        BoolRes.onMessageChannelReady(tc_link);
    }



    @Override
    public void extraCallbackWithResult(ActiveUser user) {

        // Request code 200 must match the check in onActivityResult, which hands the PIN screen's
        // result to the presenter.
        startActivityForResult(InputPinActivity.onMessageChannelReady(this, user), 200);

    }

    @Override
    public void extraCallbackWithResult(int status) {
        // The status becomes this activity's result for its caller before the screen closes.
        setResult(status);
        finish();
    }

    @Override
    public void extraCallbackWithResult(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void extraCallbackWithResult(onStop policy) {
        LegalPolicyActivity.extraCallbackWithResult(this, policy, "terms");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Only the PIN request's result goes to the presenter; any other request code falls
        // through to the base class.
        if (requestCode == 200) {
            ((send) onActivityResized()).ICustomTabsCallback(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public skipToNext extraCallback() {
        // Returns the same constant on every call, whatever the user or switch state.
        return skipToNext.SETTINGS_ACTIVATE_BIOMETRIC_INFO;
    }

}
