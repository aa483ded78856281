/*
 * start() puts the message into an Intent extra and launches this screen. onCreate inflates the
 * binding, takes the title from resources and the description from that extra, and makes the
 * button open the system accessibility settings.
 */
package com.cydalia.mobiletoken.accessibility.blockaccessibility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cydalia.mobiletoken.R;

import o.ActivityAccessibilityBlockBinding;

/**
 * Shown in place of a screen while an accessibility service that the app blocks is on: it shows
 * the reason it was given and a button to the system's accessibility settings. It is not an
 * MTABaseActivity, which would observe the block again and reopen this screen.
 */
public class AccessibilityBlockActivity extends AppCompatActivity {
    /**
     * start() and onCreate must both use this key for the message to arrive.
     */
    private static final String EXTRA_MESSAGE = "message";

    public static void start(Context context, String message) {
        Intent intent = new Intent(context, AccessibilityBlockActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccessibilityBlockBinding binding = ActivityAccessibilityBlockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.blockTitle.setText(R.string.ACCESSIBILITY_BLOCK_TITLE);
        // A missing extra yields null, which leaves the description blank.
        binding.blockDescription.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        binding.settingsButton.setText(getString(R.string.ACCESSIBILITY_BLOCK_SETTINGS));
        // This screen stays open underneath, so Back from the settings screen returns here.
        binding.settingsButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)));
    }
}
