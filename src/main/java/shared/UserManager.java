/*
 * Reads users through ActiveUserRepository on every call instead of caching them. It keeps its own
 * flags in a private SharedPreferences file and only reads them. getActiveUser matches the
 * repository's stored active name against the user list, and the other active-user lookups go
 * through it, so they always agree. removedActiveUser is the only in-memory state. removeUser sets
 * it, and getActiveUser can still answer with it while the stored name matches it.
 */
package shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import javax.inject.Inject;

import app.ActiveUserRepository;
import app.Enrolment;
import sdk.fingerprint.Session;

/**
 * The app's view of the activated users, over ActiveUserRepository: the stored users, the one
 * chosen as active, and the migration flag kept beside them.
 */
public class UserManager {
    /**
     * The file and key names are persisted on the device, so renaming them loses the saved values.
     */
    private static final String PREFS_NAME = "StoreUserManager";
    private static final String KEY_MIGRATION_DONE = "KeyMigrationDone";
    /**
     * When unset, these keys read as false or null.
     */
    private static final String KEY_PENDING_TRANSFER = "KeyPendingTransfer";
    private static final String KEY_PENDING_REQUEST = "KeyPendingRequest";

    private final ActiveUserRepository repository;
    private final SharedPreferences prefs;
    /**
     * Kept to create sessions and the demo-mode manager on demand.
     */
    private final Context context;
    /** The active user as removeUser found it, answered until setActiveUser stores another. */
    private ActiveUser removedActiveUser;

    @Inject
    public UserManager(Context context) {
        this.context = context;
        this.repository = new ActiveUserRepository(context);
        // MODE_PRIVATE keeps the file readable by this app only.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public List<ActiveUser> getUsers() {
        return repository.getActiveUsers();
    }

    public List<ActiveUser> getActiveUsers() {
        return repository.getActiveUsers();
    }

    /**
     * The user whose token name was stored as active, or null when none is. A removed active user
     * stays the answer while other users remain, until setActiveUser stores one of them.
     */
    public ActiveUser getActiveUser() {
        String name = repository.getActiveUserName();
        // Without a stored name there is no active user, even when users exist.
        if (name == null) {
            return null;
        }
        List<ActiveUser> users = repository.getActiveUsers();
        for (ActiveUser user : users) {
            if (name.equals(user.getTokenName())) {
                return user;
            }
        }
        // Example: the stored name is still T1 after T1 was removed, and T2 remains. The loop
        // finds nothing, so the captured T1 is returned. Once the list is empty, the result is
        // null.
        return removedActiveUser != null && !users.isEmpty() && name.equals(removedActiveUser.getTokenName())
                ? removedActiveUser : null;
    }

    /** Whether a user is active: o.NetworkClientFactory's headers then fall back to its profile. */
    public boolean hasProfile() {
        return getActiveUser() != null;
    }

    public ActiveUser getProfile() {
        return getActiveUser();
    }

    public ActiveUser getCurrentUser() {
        return getActiveUser();
    }

    /** The token SDK's session of the active user, or null when no user is active. */
    public Session getSession() {
        return getSession(getActiveUser());
    }

    /** The token SDK's session of the user's token, or null for no user. */
    public Session getSession(ActiveUser user) {
        // Creates a new Session on each call, keyed by the token name; a user without a token name
        // gets null.
        return user == null || user.getTokenName() == null ? null : new Session(context, user.getTokenName());
    }

    public boolean isLoggedIn() {
        return getActiveUser() != null;
    }

    public boolean isMigrationDone() {
        return prefs.getBoolean(KEY_MIGRATION_DONE, false);
    }

    /** The number of activated users (channels) on this device. */
    public int getChannelCount() {
        // Counts every stored user, whatever its enrolment state.
        return repository.getActiveUsers().size();
    }

    /** True when a stored user has ordered an activation code and waits for it. */
    public boolean getUserState() {
        for (ActiveUser user : repository.getActiveUsers()) {
            // Stops at the first user in that state.
            if (user.getEnrolmentState() == Enrolment.State.ACTIVATION_CODE_ORDERED) {
                return true;
            }
        }
        return false;
    }

    /** The user transfer left unfinished, or null when there is none. */
    public String getPendingTransfer() {
        return prefs.getString(KEY_PENDING_TRANSFER, null);
    }

    /** The request waiting for the active user, or null when there is none. */
    public String getPendingRequest() {
        return prefs.getString(KEY_PENDING_REQUEST, null);
    }

    /** Demo mode is DemoModeManager's flag, which the screens read: it is switched there. */
    public void updateDemoMode(boolean demoMode) {
        // A new manager is created on each call. true calls setLanguage(null), false calls
        // disable, and nothing else is changed here.
        DemoModeManager demoModeManager = new DemoModeManager(context);
        if (demoMode) {
            demoModeManager.setLanguage(null);
        } else {
            demoModeManager.disable();
        }
    }

    /** Stores the changes of a user that is already on the list (the same token), in its place. */
    public void saveUser(ActiveUser user) {
        List<ActiveUser> users = repository.getActiveUsers();
        // indexOf decides sameness through ActiveUser.equals. A user not found is dropped, not
        // added, and set needs the repository's list to be mutable.
        int index = users.indexOf(user);
        if (index >= 0) {
            users.set(index, user);
            repository.saveActiveUsers(users);
        }
    }

    /** Removes the user's token from the list and records it as deleted. */
    public void removeUser(ActiveUser user) {
        // Captures the active user before the delete, whichever user is being removed.
        removedActiveUser = getActiveUser();
        repository.deleteActiveUser(user, repository.getActiveUsers());
    }

    /** Stores the user as the active one. */
    public void setActiveUser(ActiveUser user) {
        // Storing another token name also ends getActiveUser's fallback to a removed user, because
        // the name no longer matches it.
        repository.setActiveUserName(user);
    }
}
