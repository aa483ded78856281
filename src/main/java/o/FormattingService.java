/*
 * Declares no members of its own; it only inherits from onActivityResized.
 */
package o;

public interface FormattingService extends com.welrotec.idp.mobile.otp.dsformatting.onActivityResized {
}
