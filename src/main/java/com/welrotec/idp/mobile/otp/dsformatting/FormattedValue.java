package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * The value that a formatting chain gives back.
 */
public interface FormattedValue {
}
