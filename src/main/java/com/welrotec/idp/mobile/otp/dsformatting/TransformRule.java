package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A rule that changes the value it is given.
 */
public interface TransformRule extends FormattingRule {
}
