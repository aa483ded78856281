/*
 * Declares two `IdpException`-throwing ways to build a session: from a source alone, or from a
 * source with an existing session and formatting settings.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;

public interface OtpSessionFactory {
   MediaSessionCompatApi23Callback create(onVolumeChanged source) throws IdpException;

   MediaSessionCompatApi23Callback create(onVolumeChanged source, MediaSessionCompatApi23Callback existing, onPostMessage.ICustomTabsCallback formatType, com.welrotec.idp.mobile.otp.dsformatting.extraCallbackWithResult formatting) throws IdpException;
}
