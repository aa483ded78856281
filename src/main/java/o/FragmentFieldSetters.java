/*
 * Static setters that write collaborators straight into the package-visible fields of a
 * NasaAuthenticationFragment. Each call replaces the field's current value without any null check.
 * Nothing here orders the calls, so a field stays unset until its setter runs.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;
import app.UriUtils;
import shared.PlatformUtils;

public final class FragmentFieldSetters {
    public static void setUriUtils(NasaAuthenticationFragment receiver, UriUtils val) {
        receiver.uriUtils = val;
    }

    public static void setPlatformUtils(NasaAuthenticationFragment receiver, PlatformUtils val) {
        receiver.platformUtils = val;
    }

    /**
     * The field named secureFactory holds a SessionCodecHolder.
     */
    public static void setSecureFactory(NasaAuthenticationFragment receiver, SessionCodecHolder val) {
        receiver.secureFactory = val;
    }

    public static void setTwoChannelEnrolManager(NasaAuthenticationFragment receiver, TwoChannelEnrolManager val) {
        receiver.twoChannelEnrolManager = val;
    }

    public static void setInAppEnrolService(NasaAuthenticationFragment receiver, InAppEnrolService val) {
        receiver.inAppEnrolService = val;
    }

}
