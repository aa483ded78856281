/*
 * Gives the dsformatting extraCallback type a name in this package, adding no members.
 */
package app;

public interface DsFormattingListener extends com.welrotec.idp.mobile.otp.dsformatting.extraCallback {}
