/*
 * Opens a URI in a custom tab and reports the outcome to its caller through the activity result.
 * createIntent puts the URI in the "uri" extra, restoreState reads it together with an int state,
 * and onCreate binds a CustomTabsHelper when nothing has been launched yet. dispatchState drives a
 * small state machine, but only while the activity is resumed. State 0 launches the tab. State 3
 * finishes with RESULT_OK after a redirect arrives through onNewIntent. State 5 finishes with
 * RESULT_CANCELED after the tab returns without one. The same keys are saved in
 * onSaveInstanceState, so a recreated activity does not relaunch the tab.
 */
package com.cydalia.mobiletoken.api.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.cydalia.mobiletoken.R;

import o.CustomTabsHelper;

public class CustomTabActivity extends AppCompatActivity implements CustomTabsHelper.Listener {

    public static final Companion Companion = new Companion();
    public static final int REQUEST_CODE = 8;
    private final ActivityResultLauncher<Intent> launcher;
    private CustomTabsHelper customTab;
    private Uri uri;
    // 0 = not launched yet, 2 = tab launched, 3 = redirect received, 5 = tab closed
    private int state;
    /**
     * Gates dispatchState so that results and launches happen only between onResume and onPause;
     * changes made while paused are applied by the next onResume.
     */
    private boolean resumed;

    public CustomTabActivity() {
        super();
        // Registered in the constructor because activity-result launchers must be registered
        // before the activity is started.
        this.launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A redirect may arrive through onNewIntent before the tab's result does; this
                // check keeps state 3 from being overwritten with 5.
                if (state != 3) {
                    state = 5;
                    dispatchState();
                }
            });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);

        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());
        } else {
            restoreState(savedInstanceState);
        }

        // A restored state other than 0 means the tab was already launched, so no new helper is
        // bound.
        if (state == 0) {
            initCustomTab();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Re-runs any pending transition, for instance a tab result delivered before the activity
        // resumed.
        dispatchState();
    }

    protected void initCustomTab() {
        CustomTabsHelper customTab = new CustomTabsHelper();
        customTab.bind(this);
        this.customTab = customTab;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that restoreState reads, so fresh extras and a recreated
        // bundle go through one path.
        outState.putParcelable("uri", uri);
        outState.putInt("state", state);
        super.onSaveInstanceState(outState);
    }

    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.uri = savedInstanceState.getParcelable("uri", Uri.class);
            } else {
                this.uri = savedInstanceState.getParcelable("uri");
            }

            if (this.uri == null) {
                // A missing URI ends the activity with RESULT_FIRST_USER.
                setResult(Activity.RESULT_FIRST_USER);
                finish();
            }

            this.state = savedInstanceState.getInt("state");
        } else {
            setResult(Activity.RESULT_FIRST_USER);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (customTab != null) {
            customTab.unbind(this);
        }
        super.onDestroy();
    }

    private void launchCustomTab(final Uri uri) {
        try {
            // Set before launching so that a second dispatchState call, such as onConnected after
            // onResume, does not open the tab twice.
            state = 2;
            CustomTabsHelper customTab = this.customTab;
            if (customTab == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            launcher.launch(customTab.buildIntent(this, uri, true, 0).intent);
        } catch (ActivityNotFoundException ex) {
            Intent intent = new Intent();
            intent.putExtra("error_code", "launching custom tab failed");
            setResult(Activity.RESULT_FIRST_USER, intent);
            finish();
        }
    }

    private void dispatchState() {
        if (resumed) {
            if (state == 0) {
                Uri uri = this.uri;
                if (uri == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                launchCustomTab(uri);
            } else if (state == 3) {
                // Returns the intent set in onNewIntent, so the caller receives the redirect URI
                // as its data.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            } else if (state == 5) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) {
            state = 3;
            dispatchState();
        }
    }

    @Override
    public void onConnected() {
        dispatchState();
    }

    @Override
    public void onDisconnected() {
        // Not used
    }

    @Override
    public void onUnavailable() {
        setResult(Activity.RESULT_FIRST_USER);
        finish();
    }

    @Override
    public void onTabShown() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static final Intent createIntent(Context context, Uri uri) {
        return Companion.createBaseIntent(context, uri);
    }

    public static final class Companion {

        private Companion() {
        }

        public Intent createBaseIntent(Context context, Uri uri) {
            Intent intent = new Intent(context, CustomTabActivity.class);
            intent.putExtra("uri", uri);
            return intent;
        }

        public Intent createViewIntent(Context context, Uri uri) {
            Intent intent = new Intent(context, CustomTabActivity.class);
            intent.setData(uri);
            // CLEAR_TOP with SINGLE_TOP routes the redirect to the running instance's onNewIntent,
            // where non-null data moves it to state 3.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return intent;
        }
    }
}
