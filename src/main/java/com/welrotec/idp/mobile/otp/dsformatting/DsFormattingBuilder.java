package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * Builder that DsFormattingService hands out, one for each call.
 */
public class DsFormattingBuilder {
}
