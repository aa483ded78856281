/*
 * Shows the alias-creation screen. start() launches this activity from any context. onCreate
 * builds the content view, toolbar and navigation, then adds a CreateAliasFragment, but only on a
 * fresh launch.
 */
package com.cydalia.mobiletoken.alias;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AliasActivity extends Hilt_AliasActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    public static final void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        setupToolbar();
        setupNavigation();
        // After recreation savedInstanceState is non-null and the system restores the existing
        // fragment, so adding another here would stack a second copy over it.
        if (savedInstanceState == null) {
           showFragment(new CreateAliasFragment());
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final void start(Context context) {
            // Throws right away when context is null, before startActivity is reached.
            Intrinsics.checkNotNullParameter(context, "");
            context.startActivity(new Intent(context, AliasActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
