/*
 * Gives every screen overridable hooks whose defaults do nothing or return fixed answers, so a
 * subclass overrides only what it needs. The window and toolbar helpers act on the activity
 * itself, and onDestroy ties cleanup to the lifecycle by calling disposeSubscriptions before the
 * framework's own teardown.
 */
package shared;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.cydalia.mobiletoken.R;

/** The AppCompat activity every screen of the app is built on. */
public abstract class BaseActivity extends AppCompatActivity {
    /** While set, the back button does not leave the screen. */
    protected boolean ignoreBackPress;

    /** Whether the system splash screen stays up; a screen that loads behind it says so. */
    public boolean shouldKeepOnScreen() {
        return false;
    }

    /** Whether the screen asks for its runtime permissions when it starts. */
    public boolean shouldRequestPermissions() {
        return true;
    }

    /** Injects the screen's fields; the DI bases of the screens override it. */
    protected void inject() {
    }

    /** The screen draws behind the system bars; the base layout applies the insets. */
    protected void setupWindow() {
        // With false the window draws under the status and navigation bars, so views that ignore
        // the insets end up behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    protected void setUpWindow() {
        // Both spellings run setupWindow, so overriding setupWindow changes what either call does.
        setupWindow();
    }

    /** Shows the given icon as the toolbar's home button. */
    protected void setHomeIcon(int iconResId) {
        // A screen without an action bar gets no icon and no error.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(iconResId);
        }
    }

    /** Hook for a screen's logging set-up; the base screen logs nothing of its own. */
    protected void initLogging() {
    }

    /** Hook where a screen starts observing its view model; the base screen has none. */
    protected void setupObservers() {
    }

    /** Shows the fragment in the base layout's content area, tagged with its class name. */
    protected void replaceFragment(Fragment fragment) {
        // commit carries out the change later on the main thread, not before returning; two
        // fragments of one class share the same tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /** Called when the screen's layout changed; screens with a presenter pass it on. */
    public void onLayoutChanged() {
    }

    /** Cancels the screen's running requests; called when the screen is destroyed. */
    protected void disposeSubscriptions() {
    }

    @Override
    protected void onDestroy() {
        // Runs first, so the screen's requests are cancelled before the framework's own teardown.
        disposeSubscriptions();
        super.onDestroy();
    }
}
