/*
 * Declares nothing itself. Its nested Callbacks is how the list reports a picked user, continue,
 * select, dismiss and a description refresh, and how it asks canProceed.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/** The user list's rows and buttons; Callbacks is what they report to. */
public interface UserListMenu {

    interface Callbacks {
        boolean canProceed();

        void onUserSelected(ActiveUser activeUser);

        void onContinue();

        void onSelect();

        void updateDescription();

        void onDismiss();
    }
}
