/*
 * Opens the help screen and decides which help fragment it hosts. The two static starters put a
 * country, a return-activity class name and a numbers-only flag into the intent. onCreate first
 * builds the content view, toolbar and navigation, then reads those extras back. It passes them to
 * a HelpFragment only when both the country and the class name are present; otherwise it shows a
 * fragment with no arguments.
 */
package com.cydalia.mobiletoken.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.help.view.HelpFragment;

import o.Country;

public class HelpActivity extends Hilt_HelpActivity {

    /**
     * Starts the full help list; it differs from startNumbersOnly only in passing false for the
     * numbers-only flag.
     */
    public static void start(Context ctx, Country country, String activityClass) {
        Intent intent = new Intent(ctx, HelpActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("return_activity", activityClass);
        intent.putExtra("show_only_numbers", false);
        ctx.startActivity(intent);
    }

    public static void startNumbersOnly(Context ctx, Country country, String activityClass) {
        Intent intent = new Intent(ctx, HelpActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("return_activity", activityClass);
        intent.putExtra("show_only_numbers", true);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentView();
        setupToolbar();
        setupNavigation();

        final Country country;
        final String activityClass;
        boolean showOnlyNumbers = false;
        // With no extras at all, both values stay null and the flag stays false, which leads to
        // the default content below.
        if (getIntent().getExtras() == null) {
            country = null;
            activityClass = null;
        } else {
            country = (Country) getIntent().getSerializableExtra("country");
            activityClass = getIntent().getStringExtra("return_activity");
            showOnlyNumbers = getIntent().getBooleanExtra("show_only_numbers", false);
        }

        // Both values are needed because HelpFragment throws IllegalArgumentException when its
        // arguments carry a null country or class name.
        if (country != null && activityClass != null) {
            showFragment(HelpFragment.newInstance(country, activityClass, showOnlyNumbers));
        } else {
            showDefaultContent();
        }

    }

    /** Help without a country: the list keeps the items the fragment starts with. */
    private void showDefaultContent() {
        showFragment(new HelpFragment());
    }
}
