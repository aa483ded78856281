/*
 * Opens a screen that shows the user-id fragment for the ActiveUser passed in as a Parcelable
 * "user" extra. The static start delegates to the Companion, which builds the intent. On first
 * creation a missing user closes the screen; on recreation no new fragment is added.
 */
package com.cydalia.mobiletoken.transferuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.transferuser.view.UserIdFragment;

import o.NullChecks;

public final class TransferUserToActivity extends Hilt_TransferUserToActivity {
    public static final Companion companion = new Companion();

    /**
     * A static entry point that gives callers the same behaviour as companion.start.
     */
    public static final
    void start(Context context, ActiveUser activeUser) {
        companion.start(context, activeUser);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, ActiveUser activeUser) {
            NullChecks.checkNotNullParameter(context, "");
            NullChecks.checkNotNullParameter(activeUser, "");
            Intent intent = new Intent(context, TransferUserToActivity.class);
            // The Parcelable cast picks the overload that getParcelableExtra in onCreate reads
            // back.
            intent.putExtra("user",
                    (Parcelable) activeUser);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupContentView();
        setupToolbar();
        setupNavigation();
        // The null check limits fragment creation to the first launch of this activity instance.
        if (bundle == null) {
            ActiveUser activeUser = (ActiveUser) getIntent().getParcelableExtra("user");
            if (activeUser == null) {
                closeScreen();
            } else {
                showFragment((MvpBaseFragment) UserIdFragment.newInstance(activeUser));
            }
        }
    }
}
