/*
 * Opens a screen that shows a country-specific fragment. The Companion's start packs the Country
 * into the intent under "country", and onCreate reads it back and shows the fragment built from
 * it. The lookup happens only on first creation; if the extra is absent, the screen closes instead
 * of showing anything.
 */
package com.cydalia.mobiletoken.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import java.io.Serializable;

import o.CountryFragment;
import o.Country;
import o.NullChecks;

public final class AcceptTermsActivity extends MtaFragmentActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Country country) {
            NullChecks.checkNotNullParameter(context, "");
            NullChecks.checkNotNullParameter(country, "");
            Intent intent = new Intent(context, AcceptTermsActivity.class);
            // The Serializable cast selects the putExtra overload that getSerializableExtra in
            // onCreate reads back.
            intent.putExtra("country", (Serializable) country);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupContentView();
        setupToolbar();
        setupNavigation();
        // A non-null bundle means the activity is being recreated, so no second fragment is added.
        if (bundle == null) {
            Country country = (Country) getIntent().getSerializableExtra("country");
            if (country == null) {
                closeScreen();
            } else {
                onCreateShowFragment(country);
            }
        }
    }

    private void onCreateShowFragment(Country country) {
        showFragment((MvpBaseFragment) CountryFragment.Companion.newInstance(country));
    }
}
