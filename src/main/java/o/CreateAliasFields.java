/*
 * Static helpers that inject a UserManager and a TwoChannelEnrolManager by writing them straight
 * into the matching fields of a CreateAliasFragment, with no checks on the values.
 */
package o;

import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;
import shared.UserManager;

public final class CreateAliasFields {
    public static void injectUserManager(CreateAliasFragment createAliasFragment, UserManager userManager) {
        createAliasFragment.userManager = userManager;
    }

    public static void injectTwoChannelEnrolManager(CreateAliasFragment createAliasFragment, TwoChannelEnrolManager twoChannelEnrolManager) {
        createAliasFragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }
}
