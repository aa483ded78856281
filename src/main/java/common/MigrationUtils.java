/*
 * Holds the app's three migration steps over the stored users; they share only the context, which
 * reaches shared preferences. Only migrateProfiles writes anything: it sets a done flag in the
 * user preferences file.
 */
package common;

import android.content.Context;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import javax.inject.Inject;

/**
 * The app-side steps of the start-up migration, run in order after the SDK's own: settings,
 * credentials, then profiles. The users' settings and credentials are kept by the SDK and
 * ActiveUserRepository in the form this version reads, so those steps change nothing; the last step
 * records that the migration is done, which UserManager.isMigrationDone() reads.
 */
public class MigrationUtils {
    private static final String USER_PREFS_NAME = "StoreUserManager";
    private static final String KEY_MIGRATION_DONE = "KeyMigrationDone";

    private final Context context;

    @Inject
    public MigrationUtils(Context context) {
        this.context = context;
    }

    public void migrateSettings(List<ActiveUser> users) {
    }

    public void migrateCredentials(List<ActiveUser> users) {
    }

    public void migrateProfiles(List<ActiveUser> users) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read in the same process right after this already sees true.
        context.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_MIGRATION_DONE, true).apply();
    }
}
