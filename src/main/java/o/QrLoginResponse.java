/*
 * Gson model of the QR login answer: the order wraps a confirmation code, a biometric flag and
 * localized texts.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** The server's answer to a QR login: the order that the user is asked to confirm. */
public final class QrLoginResponse {
    /**
     * SerializedName maps each JSON key to its field. A missing key leaves the field at its
     * default, which is null, or false for biometricAllowed.
     */
    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }

    public static final class Order {
        @SerializedName("biometric_allowed")
        private boolean biometricAllowed;
        @SerializedName("confirmation_code")
        private String confirmationCode;
        @SerializedName("texts")
        private List<LocalizedText> texts;

        public boolean isBiometricAllowed() {
            return biometricAllowed;
        }

        public String getConfirmationCode() {
            return confirmationCode;
        }

        public List<LocalizedText> getTexts() {
            // Never returns null: an absent texts list comes back as an immutable empty list.
            return texts != null ? texts : Collections.emptyList();
        }
    }
}
