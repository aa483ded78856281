/*
 * Single-method callback that receives a formatted data object from the formatting step.
 */
package o;

public interface FormattingListener {

    void onFormatted(com.welrotec.idp.mobile.otp.dsformatting.extraCallback formattedData);
}
