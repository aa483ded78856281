/*
 * Hosts the enrolment screens and picks which one to show first from the extras of the Intent that
 * started it. The three static start methods fill those extras. startForUser passes an ActiveUser,
 * which leads straight to a PIN-change screen. start and startOutsideApp pass a Country, an
 * Enrolment.State and an in-app flag, which the switch in onCreate maps to a fragment.
 */
package com.cydalia.mobiletoken.enroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;
import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment;
import com.cydalia.mobiletoken.model.ActiveUser;

import o.Country;
import app.Enrolment;
import o.ActivationCodeOptionsCnFragment;

public class EnrolmentActivity extends MtaFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, toolbar and navigation are set up on every create, including restores, and
        // before any fragment is shown.
        setUpLayout();
        setUpToolbar();
        setUpNavigation();

        // The first screen is only chosen on a fresh start; a restored activity keeps its fragments.
        if (savedInstanceState == null) {
            // The user extra takes priority: when it is present, country and state are never read,
            // even if they were also supplied.
            ActiveUser activeUser = getIntent().getExtras() != null && getIntent().hasExtra("user") ?
                    (ActiveUser) getIntent().getParcelableExtra("user") : null;
            if (activeUser != null) {
                showFragment(TemporaryPinInputFragment.newInstanceForPinChange(activeUser));
                return;
            }

            Country country = getIntent().getExtras() != null && getIntent().hasExtra("country") ?
                    (Country) getIntent().getSerializableExtra("country") : null;
            Enrolment.State state =
                    getIntent().getExtras() != null && getIntent().hasExtra("state") ?
                            (Enrolment.State) getIntent().getSerializableExtra("state") : null;
            // With either extra missing, the activity falls back to openMainActivity and returns
            // without showing any fragment.
            if (country == null || state == null) {
                openMainActivity();
                return;
            }
            // Defaults to false when the extra is absent, and only the ENROL_WITH_ACTIVATION_CODE
            // case reads it.
            boolean inApp = getIntent().getBooleanExtra("inapp", false);
            // Any state without a case below leaves the activity with no fragment shown.
            switch (state) {
                case ORDER_ACTIVATION_CODE:
                    showFragment(ActivationCodeChannelFragment.newInstance(country));
                    break;
                case ORDER_ACTIVATION_CODE_INSTRUCTIONS:
                    showFragment(ActivationCodeOptionsCnFragment.newInstance(country));
                    break;
                case ENROL_WITH_ACTIVATION_CODE:
                    showFragment(ActivationCodeFragment.newInstance(country, inApp, null));
                    break;
                // Unlike ENROL_WITH_ACTIVATION_CODE, this case always passes false for the in-app
                // flag and ignores the extra.
                case ACTIVATION_CODE_ORDERED:
                    showFragment(ActivationCodeFragment.newInstance(country, false, null));
                    break;
                // Both states share the temporary PIN screen built from the country, not the
                // PIN-change variant used for an ActiveUser.
                case ACTIVATION_PENDING:
                case ACTIVATION_CODE_SET:
                    showFragment(TemporaryPinInputFragment.newInstance(country));
                    break;
                case ORDER_ACTIVATION_CODE_EMAIL_DISABLED:
                    showFragment(ActivationCodeOrderFragment.newInstance(country, false, true));
                    break;
            }
        }
    }

    /**
     * Puts all three extras that onCreate needs to reach the switch; a null country or state would
     * still end in openMainActivity.
     */
    public static void start(Context context, Country country, boolean inApp, Enrolment.State activityState) {
        Intent intent = new Intent(context, EnrolmentActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("inapp", inApp);
        intent.putExtra("state", activityState);
        context.startActivity(intent);
    }

    /**
     * Same as start with the in-app flag fixed to false, so ENROL_WITH_ACTIVATION_CODE opens
     * ActivationCodeFragment with false.
     */
    public static void startOutsideApp(Context context, Country country, Enrolment.State activityState) {
        Intent intent = new Intent(context, EnrolmentActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("inapp", false);
        intent.putExtra("state", activityState);
        context.startActivity(intent);
    }

    /**
     * Sets only the user extra. A null activeUser makes onCreate fall through to the country and
     * state checks, and with neither set, to openMainActivity.
     */
    public static void startForUser(Context context, ActiveUser activeUser) {
        Intent intent = new Intent(context, EnrolmentActivity.class);
        intent.putExtra("user", activeUser);
        context.startActivity(intent);
    }
}
