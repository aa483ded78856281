/*
 * Holds the current and selected users beside a UserManager, which stays the source of the user
 * list. Every count and list read goes to the manager again, so removals show up at once. Only the
 * two user references are kept here.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import shared.UserManager;

/**
 * The users the user list shows, read from the user manager, with the current user (whose token is
 * being finished or removed) and the user selected in the list.
 */
public class UserSelectionModel {

    private final UserManager userManager;
    private ActiveUser currentUser;
    private ActiveUser selectedUser;

    public UserSelectionModel(UserManager userManager) {
        this.userManager = userManager;
        // Keeps the first incomplete user as current; the null check stops later incomplete users
        // from replacing it. With none, current stays null.
        for (ActiveUser user : userManager.getUsers()) {
            if (currentUser == null && user.isIncomplete()) {
                currentUser = user;
            }
        }
    }

    public List<ActiveUser> getUsers() {
        return userManager.getUsers();
    }

    public int getUserCount() {
        return getUsers().size();
    }

    /** More than one user is held, so the list shows them to choose from. */
    public boolean isMultiUserEnabled() {
        return getUserCount() > 1;
    }

    public ActiveUser getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(ActiveUser currentUser) {
        this.currentUser = currentUser;
    }

    /** The user picked in the list, or the stored active user before any pick. */
    public ActiveUser getSelectedUser() {
        // Calling selectUser(null) brings back the fallback to the manager's active user.
        return selectedUser != null ? selectedUser : userManager.getActiveUser();
    }

    public void selectUser(ActiveUser activeUser) {
        this.selectedUser = activeUser;
    }

    /** The number of users left; 0 means there is no list to show again. */
    public int getRemovalState() {
        return getUserCount();
    }
}
