/*
 * Hosts the main screen. onCreate runs the base activity's setup steps, switches to edge-to-edge
 * drawing and, for a logged-in user, applies that user's language and country codes. It adds a
 * MainFragment only on a fresh start, and going back plays a slide-down transition.
 */
package com.cydalia.mobiletoken.main.view;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import javax.inject.Inject;

import shared.LanguageUtils;
import o.DeviceInfoProvider;
import shared.SystemBarStyles;
import shared.UserManager;

public class MainActivity extends Hilt_MainActivity {
    @Inject
    public LanguageUtils languageUtils;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public UserManager userManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initInjection();
        setupWindow();
        setHomeIcon(R.drawable.ic_fs_home);
        initLogging();
        setupObservers();
        EdgeToEdge.enable(this, SystemBarStyles.defaultStyle(), SystemBarStyles.defaultStyle());
        // The active user is read only after the login check.
        if (this.userManager.isLoggedIn()) {
            ActiveUser activeUser = this.userManager.getActiveUser();
            this.languageUtils.applyLocale(this, activeUser.getLanguageCode(), activeUser.getCountryCode(), false);
        }
        // A non-null bundle means recreation, where the fragment manager restores the existing
        // fragment, so adding another would duplicate it.
        if (bundle == null) {
            MainFragment mainFragment = new MainFragment();
            replaceFragment(mainFragment);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom);
    }
}
