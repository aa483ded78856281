/*
 * Extends the SDK's onActivityResized interface and adds no members.
 */
package o;

public interface DsFormattingProvider extends com.welrotec.idp.mobile.otp.dsformatting.onActivityResized {
}
