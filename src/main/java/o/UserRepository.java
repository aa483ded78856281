/*
 * Gets and saves the active user, and gives the TokenContext tied to it.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/** The active user and the token context that signs for it. */
public interface UserRepository {
    ActiveUser getActiveUser();

    void saveActiveUser(ActiveUser user);

    TokenContext getTokenContext();
}
