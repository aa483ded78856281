/*
 * Caches the user list read from UserManager and reloads it only when marked dirty. Callers set
 * the flag after a change and call refresh before reading. The singleton scope gives every screen
 * that injects this one shared cache.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import shared.UserManager;

/**
 * The list of users as the screens last read it; marked dirty when a user is removed, and read
 * again from the UserManager on refresh.
 */
@Singleton
public final class UserListState {
    private final UserManager userManager;
    private final List<ActiveUser> users = new ArrayList<>();
    /**
     * Starts dirty, so the first refresh always loads from the manager.
     */
    private boolean dirty = true;

    @Inject
    public UserListState(UserManager userManager) {
        this.userManager = userManager;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** Reads the users again when the list was marked dirty. */
    public void refresh() {
        if (dirty) {
            // Clears and refills the same list object, so a reload never leaves stale users beside
            // new ones.
            users.clear();
            users.addAll(userManager.getUsers());
            dirty = false;
        }
    }
}
