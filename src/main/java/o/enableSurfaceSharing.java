/*
 * Declares an interface extending MediaSessionCompatMediaSessionImplBaseMessageHandler that
 * returns an OutputConfigurationCompat and has two string-taking methods, one also taking an
 * onVolumeChanged, both able to throw IdpAuthException.
 */
package o;

import com.welrotec.idp.mobile.authentication.IdpAuthException;

public interface enableSurfaceSharing extends
        MediaSessionCompatMediaSessionImplBaseMessageHandler {
    OutputConfigurationCompat extraCallback();

    void extraCallbackWithResult(String ignored) throws IdpAuthException;

    void extraCallbackWithResult(String ignored, onVolumeChanged ignoredCallback)
            throws IdpAuthException;
}
