/*
 * Static helpers that read an ActiveUser's state and look up a package name in the app's string
 * resources, using a resource name built at run time.
 */
package o;

import android.content.Context;

import com.cydalia.mobiletoken.model.ActiveUser;

import core.ContextProvider;

/** Rules over an activated user that the main screen applies. */
public final class UserRules {
    private UserRules() {
    }

    /** A user is complete once no enrolment step is left open. */
    public static boolean isComplete(ActiveUser user) {
        return !user.isIncomplete();
    }

    /**
     * The package of the mobile bank app for a country and segment, from the string resource
     * "ndm_package_<country>_<segment>"; null when the app names none.
     */
    public static String resolveRegion(Country country, String segment) {
        Context context = ContextProvider.getContext();
        // For Country.DK and segment "Private-Plus" the name is "ndm_package_dk_private_plus";
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        String name = ("ndm_package_" + country.name() + "_" + segment).toLowerCase(java.util.Locale.ROOT).replace('-', '_');
        // getIdentifier returns 0 when no such resource exists, and that case becomes null.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
