package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A {@link FormattingRule} sub-type.
 */
public interface CheckRule extends FormattingRule {
}
