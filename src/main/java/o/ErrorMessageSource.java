/*
 * Extends an outside interface with one method returning a set of message strings.
 */
package o;

import java.util.Set;

public interface ErrorMessageSource extends com.welrotec.idp.mobile.otp.dsformatting.onActivityResized {
    Set<String> getMessages();
}
