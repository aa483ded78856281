/*
 * Hosts the in-app enrolment screens and picks which fragment to show first from the launching
 * intent's extras. There are two ways in. start() launches enrolment with a method and segment,
 * while createAuthenticateIntent() builds an authenticate-only intent that carries a user id and
 * an ActiveUser. On a fresh start onCreate finishes the activity whenever an extra needed for the
 * chosen path is null. Otherwise it shows UserIdFragment, NasaDirectSignFragment or
 * NasaAuthenticationFragment.
 */
package com.cydalia.mobiletoken.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;
import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;
import com.cydalia.mobiletoken.inapp.view.UserIdFragment;
import com.cydalia.mobiletoken.model.ActiveUser;

import o.Country;
import common.LocaleUtils;

public class InAppEnrolActivity extends Hilt_InAppEnrolActivity {
    /**
     * Starts the activity right away on the given context. The country is read back with
     * getSerializable, so Country must travel as a Serializable extra.
     */
    public static void start(Context context, Country country, String method, String segment) {
        Intent intent = new Intent(context, InAppEnrolActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("method", method);
        intent.putExtra("segment", segment);
        context.startActivity(intent);
    }

    /**
     * Returns the intent rather than starting it, leaving the launch to the caller. The
     * only_authenticate flag sends onCreate down the direct-sign branch, and the method and
     * segment extras are not set.
     */
    public static Intent createAuthenticateIntent(Fragment fragment, Country country, String userId, ActiveUser activeUser) {
        Intent intent = new Intent(fragment.requireContext(), InAppEnrolActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("user_id", userId);
        intent.putExtra("user", activeUser);
        intent.putExtra("only_authenticate", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        setupContentView();
        setupToolbar();
        // The first fragment is only added on a fresh start, not when state is restored.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Read up front but used only by the NasaAuthenticationFragment branch.
                String language = LocaleUtils.getLanguage(getBaseContext());
                Country country = (Country) extras.getSerializable("country");
                if (country == null) {
                    finish();
                    return;
                } else if (extras.getBoolean("only_authenticate", false)) {
                    String userId = extras.getString("user_id");
                    ActiveUser activeUser = (ActiveUser) extras.getParcelable("user");
                    if (userId == null || activeUser == null) {
                        finish();
                        return;
                    } else {
                        // The method passed to the fragment is fixed to "qr" on this path,
                        // whatever the original enrolment method was.
                        showFragment(NasaDirectSignFragment.newInstanceWithUser(country, "qr", userId, activeUser));
                        return;
                    }
                } else {
                    String method = extras.getString("method");
                    String segment = extras.getString("segment");
                    if (method == null || segment == null) {
                        finish();
                    } else if ("inapp_ftn".equals(method)) {
                        showFragment(UserIdFragment.newInstance(country, method));
                    } else if (isDirectSignSegment(country, segment)) {
                        showFragment(NasaDirectSignFragment.newInstance(country, method));
                    } else {
                        showFragment(NasaAuthenticationFragment.newInstance(country, method, language));
                    }
                }
            }
        }
    }

    /**
     * The segment must be known to the country, since the result of getFeature is dereferenced
     * with no null check.
     */
    private boolean isDirectSignSegment(Country country, String segment) {
        return country.getFeature(segment).getDirectSignEnrolEnabled();
    }
}
