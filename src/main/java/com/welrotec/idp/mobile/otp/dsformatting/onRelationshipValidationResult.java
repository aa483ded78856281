package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A relation between formatting elements, checked when a formatting definition is validated.
 */
public interface onRelationshipValidationResult {
}
