/*
 * Hosts the customer-segment screen for a single Country. start() puts the country into the intent
 * under "country". On a fresh start, onCreate reads that extra back and shows a SegmentFragment
 * built for it, or closes the screen if the extra is missing.
 */
package com.cydalia.mobiletoken.segment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.segment.view.SegmentFragment;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.Country;

public final class SegmentActivity extends Hilt_SegmentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int REQUEST_CODE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpLayout();
        this.setUpToolbar();
        this.setUpWindow();
        if (savedInstanceState == null) {
            // The extra is cast straight to Country, so a value of another type stored under
            // "country" throws ClassCastException here.
            Country country = (Country)this.getIntent().getSerializableExtra("country");
            if (country != null) {
                this.showFragment((MvpBaseFragment)SegmentFragment.Companion.newInstance(country));
            } else {
                // With no country there is nothing to show, so the screen closes without adding a
                // fragment.
                this.closeScreen();
            }
        }

    }

    /**
     * Static entry point that forwards to Companion.start, so callers can use either form.
     */
    public static final void start(Context context, Country country) {
        Companion.start(context, country);
    }

    static {
        REQUEST_CODE = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Country country) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(country, "");
            Intent intent = new Intent(context, SegmentActivity.class);
            // The cast picks the putExtra(String, Serializable) overload, so Country must be
            // Serializable for the extra to be stored.
            intent.putExtra("country", (Serializable)country);
            context.startActivity(intent);
        }

        /**
         * The marker argument is ignored; this constructor exists so the static Companion field
         * can be initialised.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
