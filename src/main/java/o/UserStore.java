/*
 * Persists enrolled users through its own ActiveUserRepository, while reads of the active user
 * come from the UserManager superclass. Each write reads the whole stored list, changes it in
 * memory and saves it back in one call. The read-only checks, hasUsers and nextUserPosition,
 * answer from that same stored list.
 */
package o;

import android.content.Context;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import javax.inject.Inject;

import app.ActiveUserRepository;
import shared.UserManager;

/**
 * UserManager with the writes that an enrolment makes: a new user is added to the stored users
 * and made the active one.
 */
public class UserStore extends UserManager {

    private final ActiveUserRepository repository;

    @Inject
    public UserStore(Context context) {
        super(context);
        this.repository = new ActiveUserRepository(context);
    }

    public void addUser(ActiveUser user) {
        List<ActiveUser> users = repository.getActiveUsers();
        // The user is appended with no check for an equal one already stored, so callers must not
        // add the same token twice.
        users.add(user);
        repository.saveActiveUsers(users);
    }

    /** Replaces the stored user with the same token name (ActiveUser.equals) by the given one. */
    public void updateUser(ActiveUser user) {
        List<ActiveUser> users = repository.getActiveUsers();
        int index = users.indexOf(user);
        // An unknown user is ignored and nothing is written.
        if (index >= 0) {
            users.set(index, user);
            repository.saveActiveUsers(users);
        }
    }

    /** Removes the user and records its token as deleted. */
    public void removeUser(ActiveUser user) {
        repository.deleteActiveUser(user, repository.getActiveUsers());
    }

    public boolean hasUsers() {
        return !repository.getActiveUsers().isEmpty();
    }

    public boolean hasActiveUser() {
        return getActiveUser() != null;
    }

    public ActiveUser activeUser() {
        return getActiveUser();
    }

    public void setActiveUser(ActiveUser user) {
        // Only the chosen user reaches the repository through setActiveUserName; the stored user
        // list is not touched by this call.
        repository.setActiveUserName(user);
    }

    /** True when the next user takes the first place, that is, no user is stored yet. */
    public boolean nextUserPosition() {
        return repository.getActiveUsers().isEmpty();
    }
}
