/*
 * Hosts the push-notification screen. On a fresh start it hands the launching intent to the
 * injected DeepLinkHandler and then shows a PushNotificationFragment.
 */
package com.cydalia.mobiletoken.notification.view;

import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import o.DeepLinkHandler;

public final class PushNotificationActivity extends Hilt_PushNotificationActivity {
    @Inject
    public DeepLinkHandler launchParameters;
    public final DeepLinkHandler getLaunchParameters() {
        DeepLinkHandler launchParameters = this.launchParameters;
        // The field stays null until injection runs, so a read before that throws instead of
        // returning a value.
        if (launchParameters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        } else {
            return launchParameters;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpLayout();
        this.setUpToolbar();
        this.setUpWindow();
        // This runs only on a first creation; after a recreation the intent is not handled again
        // and the fragment manager restores the existing fragment instead of adding a second one.
        if (savedInstanceState == null) {
            DeepLinkHandler launchParameters = this.getLaunchParameters();
            Intent intent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "");
            launchParameters.handleIntent(intent);
            this.showFragment((MvpBaseFragment)(new PushNotificationFragment()));
        }

    }
}
