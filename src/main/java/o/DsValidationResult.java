/*
 * Adds no members to the SDK's onRelationshipValidationResult interface.
 */
package o;

import com.welrotec.idp.mobile.otp.dsformatting.onRelationshipValidationResult;

public interface DsValidationResult extends onRelationshipValidationResult {
}
