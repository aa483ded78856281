package com.welrotec.idp.mobile.otp.dsformatting;

import internal.DataValue;

/**
 * Formatting applied on OTP values.
 */
public interface DsFormatting {

    /**
     * Looks up a formatting rule by name.
     *
     * @param name the rule name
     * @return the rule
     */
    <T extends FormattingRule> T findRule(String name);

    /**
     * @param value processes this OTP value
     * @return the OTP as a formatted value
     * @throws InvalidDigitChecksumException if the digit checksum is invalid
     */
    FormattedValue process(DataValue value) throws InvalidDigitChecksumException;
}
