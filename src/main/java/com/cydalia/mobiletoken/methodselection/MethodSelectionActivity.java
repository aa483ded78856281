/*
 * Opens the enrolment method selection screen for one country. Navigator.start, or the static
 * launch shortcut, puts the Country into the intent under the key "country". onCreate reads it
 * back and shows a MethodSelectionFragment built for it. On a fresh start without a country the
 * screen is closed instead. On recreation nothing is added, because the fragment manager restores
 * the fragment it already had.
 */
package com.cydalia.mobiletoken.methodselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment;

import java.io.Serializable;

import o.Country;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MethodSelectionActivity extends Hilt_MethodSelectionActivity {
    public static final Navigator NAVIGATOR = new Navigator(null);
    public static final int STABILITY = 8;

    public static final class Navigator {
        private Navigator() {
        }

        public Navigator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, Country country) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(country, "");
            Intent intent = new Intent(context, MethodSelectionActivity.class);
            // The key must match the one read back in onCreate.
            intent.putExtra("country", (Serializable) country);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initInjection();
        setupWindow();
        initLogging();
        if (bundle == null) {
            Serializable serializableExtra = getIntent().getSerializableExtra("country");
            // Casting null gives null, so a missing extra reaches closeScreen, while an extra of
            // another type would throw ClassCastException here.
            Country country = (Country) serializableExtra;
            if (country == null) {
                closeScreen();
            } else {
                replaceFragment(MethodSelectionFragment.FACTORY.create(country));
            }
        }
    }

    public static final void launch(Context context, Country country) {
        NAVIGATOR.start(context, country);
    }
}
