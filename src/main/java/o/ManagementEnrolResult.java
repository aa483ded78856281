/*
 * Holds the temporary PIN and the optional activation code from a management enrolment response,
 * mapped from the JSON keys temporary_pin and activation_code. validate passes only the temporary
 * PIN to ResponseValidation.requireField, so the activation code may remain null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementEnrolResult implements Validatable {
   public static final int $stable = 0;
   @SerializedName("temporary_pin")
   private String temporaryPin;
   @SerializedName("activation_code")
   private String activationCode;

   public final String getTemporaryPin() {
      return this.temporaryPin;
   }

   public final String getActivationCode() {
      return this.activationCode;
   }

   @Override
   public void validate() {
      ResponseValidation.requireField("temporary_pin", this.temporaryPin);
   }

   @Override
   public String toString() {
      return "ManagementEnrolResult(temporaryPin=" + this.temporaryPin + ", activationCode=" + this.activationCode + ')';
   }

   @Override
   public int hashCode() {
      // The temporary PIN is dereferenced without a null check, so hashing a result that has no
      // PIN throws a NullPointerException. A null activation code hashes as 0.
      int pinHash = this.temporaryPin.hashCode();
      String code = this.activationCode;
      int codeHash;
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      return pinHash * 31 + codeHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManagementEnrolResult)) {
         return false;
      } else {
         ManagementEnrolResult result = (ManagementEnrolResult)other;
         // Both fields are compared null-safely, so two results with the same PIN and null
         // activation codes are equal.
         if (!Intrinsics.areEqual(this.temporaryPin, result.temporaryPin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activationCode, result.activationCode);
         }
      }
   }
}
