package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A rule of a formatting chain: a transform, a check or an invariant.
 */
public interface FormattingRule {
}
