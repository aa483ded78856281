/*
 * Passes a mode string from the caller's Intent to UserManagerFragment. createIntent stores the
 * mode under EXTRA_MODE, start launches that Intent, and onCreate builds the fragment from the
 * extra on first creation only.
 */
package com.cydalia.mobiletoken.usermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment;

/**
 * Switching, adding and confirming users: hosts UserManagerFragment in the mode the caller names
 * ("full", "userselection" or "confirm", or an account to switch to).
 */
public class UserManagerActivity extends MtaFragmentActivity {
    public static final String EXTRA_MODE = "mode";

    public static Intent createIntent(Context context, String mode) {
        Intent intent = new Intent(context, UserManagerActivity.class);
        // A null or missing mode reaches the fragment as null, and the fragment reads it as an
        // empty string.
        intent.putExtra(EXTRA_MODE, mode);
        return intent;
    }

    public static void start(Context context, String mode) {
        context.startActivity(createIntent(context, mode));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before showFragment, which places the fragment into this content.
        setupContentView();
        // On restore the fragment manager brings the fragment back with its own arguments.
        if (savedInstanceState == null) {
            // getStringExtra returns null when the caller gave no mode.
            showFragment(UserManagerFragment.newInstance(getIntent().getStringExtra(EXTRA_MODE)));
        }
    }
}
