/*
 * Holds an immutable set of feature switches plus an activation channel, and turns two of them
 * into availability checks. The constructor requires a non-null channel and stores every value.
 * Equality, the hash and toString cover all fourteen fields. activationCodeEnrolEnabled and
 * idvEnrolmentEnabled have no plain getters. They are read only through
 * isActivationCodeEnrolAvailable and isIdvEnrolmentAvailable, which combine them with the channel
 * and with the Android API level.
 */
package o;

import android.os.Build;

public final class Feature {
    private final boolean codeCalculatorEnrolEnabled;
    private final boolean qrLoginEnabled;
    private final boolean verifyUserId;
    private final boolean idvEnrolmentEnabled;
    private final boolean directSignEnrolEnabled;
    private final boolean activationCodeEnrolEnabled;
    private final boolean openMobileBankEnabled;
    private final boolean orderPollEnabled;
    private final boolean inAppEnrolTermsEnabled;
    private final boolean inAppEnrolEnabled;
    private final boolean offlineModeEnabled;
    private final boolean qrEnrolEnabled;
    private final boolean verifyCallEnabled;
    /**
     * Consulted by isActivationCodeEnrolAvailable, where NOT_AVAILABLE disables activation-code
     * enrolment even when its flag is set.
     */
    private final ActivationChannel activationCodeOrderMethod;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this signature rather than the field list; a null channel fails in the check below.
     */
    public Feature(boolean qrEnrolEnabled, boolean qrLoginEnabled, boolean inAppEnrolEnabled, boolean inAppEnrolTermsEnabled, boolean codeCalculatorEnrolEnabled, boolean offlineModeEnabled, boolean activationCodeEnrolEnabled, ActivationChannel activationCodeOrderMethod, boolean verifyCallEnabled, boolean orderPollEnabled, boolean directSignEnrolEnabled, boolean verifyUserId, boolean openMobileBankEnabled, boolean idvEnrolmentEnabled) {
        NullChecks.checkNotNullParameter(activationCodeOrderMethod, "");
        this.qrEnrolEnabled = qrEnrolEnabled;
        this.qrLoginEnabled = qrLoginEnabled;
        this.inAppEnrolEnabled = inAppEnrolEnabled;
        this.inAppEnrolTermsEnabled = inAppEnrolTermsEnabled;
        this.codeCalculatorEnrolEnabled = codeCalculatorEnrolEnabled;
        this.offlineModeEnabled = offlineModeEnabled;
        this.activationCodeEnrolEnabled = activationCodeEnrolEnabled;
        this.activationCodeOrderMethod = activationCodeOrderMethod;
        this.verifyCallEnabled = verifyCallEnabled;
        this.orderPollEnabled = orderPollEnabled;
        this.directSignEnrolEnabled = directSignEnrolEnabled;
        this.verifyUserId = verifyUserId;
        this.openMobileBankEnabled = openMobileBankEnabled;
        this.idvEnrolmentEnabled = idvEnrolmentEnabled;
    }

    public final boolean getQrEnrolEnabled() {
        return this.qrEnrolEnabled;
    }

    public final boolean getQrLoginEnabled() {
        return this.qrLoginEnabled;
    }

    public final boolean getInAppEnrolEnabled() {
        return this.inAppEnrolEnabled;
    }

    public final boolean getInAppEnrolTermsEnabled() {
        return this.inAppEnrolTermsEnabled;
    }

    public final boolean getCodeCalculatorEnrolEnabled() {
        return this.codeCalculatorEnrolEnabled;
    }

    public final boolean getOfflineModeEnabled() {
        return this.offlineModeEnabled;
    }

    public final ActivationChannel getActivationCodeOrderMethod() {
        return this.activationCodeOrderMethod;
    }

    public final boolean getVerifyCallEnabled() {
        return this.verifyCallEnabled;
    }

    public final boolean getOrderPollEnabled() {
        return this.orderPollEnabled;
    }

    public final boolean getDirectSignEnrolEnabled() {
        return this.directSignEnrolEnabled;
    }

    public final boolean getVerifyUserId() {
        return this.verifyUserId;
    }

    public final boolean getOpenMobileBankEnabled() {
        return this.openMobileBankEnabled;
    }

    /**
     * Example: activationCodeEnrolEnabled true with channel NOT_AVAILABLE returns false; both the
     * flag and a channel other than NOT_AVAILABLE are needed for true.
     */
    public final boolean isActivationCodeEnrolAvailable() {
        // The non-short-circuit & evaluates both sides, which is harmless here because the
        // operands are plain field reads.
        return this.activationCodeEnrolEnabled & (this.activationCodeOrderMethod != ActivationChannel.NOT_AVAILABLE);
    }

    /**
     * Requires API level 33 or higher in addition to the flag, so the same Feature can report
     * different results on different devices.
     */
    public final boolean isIdvEnrolmentAvailable() {
        return this.idvEnrolmentEnabled && Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public String toString() {
        // Copying the fields into locals does not change the result; the output lists them in
        // constructor order.
        boolean qrEnrolEnabled = this.qrEnrolEnabled;
        boolean qrLoginEnabled = this.qrLoginEnabled;
        boolean inAppEnrolEnabled = this.inAppEnrolEnabled;
        boolean inAppEnrolTermsEnabled = this.inAppEnrolTermsEnabled;
        boolean codeCalculatorEnrolEnabled = this.codeCalculatorEnrolEnabled;
        boolean offlineModeEnabled = this.offlineModeEnabled;
        boolean activationCodeEnrolEnabled = this.activationCodeEnrolEnabled;
        ActivationChannel activationCodeOrderMethod = this.activationCodeOrderMethod;
        boolean verifyCallEnabled = this.verifyCallEnabled;
        boolean orderPollEnabled = this.orderPollEnabled;
        boolean directSignEnrolEnabled = this.directSignEnrolEnabled;
        boolean verifyUserId = this.verifyUserId;
        boolean openMobileBankEnabled = this.openMobileBankEnabled;
        boolean idvEnrolmentEnabled = this.idvEnrolmentEnabled;
        return "Feature(qrEnrolEnabled=" + qrEnrolEnabled + ", qrLoginEnabled=" + qrLoginEnabled + ", inAppEnrolEnabled=" + inAppEnrolEnabled + ", inAppEnrolTermsEnabled=" + inAppEnrolTermsEnabled + ", codeCalculatorEnrolEnabled=" + codeCalculatorEnrolEnabled + ", offlineModeEnabled=" + offlineModeEnabled + ", activationCodeEnrolEnabled=" + activationCodeEnrolEnabled + ", activationCodeOrderMethod=" + activationCodeOrderMethod + ", verifyCallEnabled=" + verifyCallEnabled + ", orderPollEnabled=" + orderPollEnabled + ", directSignEnrolEnabled=" + directSignEnrolEnabled + ", verifyUserId=" + verifyUserId + ", openMobileBankEnabled=" + openMobileBankEnabled + ", idvEnrolmentEnabled=" + idvEnrolmentEnabled + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over all fields in constructor order; a new field must be
        // added here and in equals to keep equal objects hashing equally.
        return (((((((((((((((((((((((((Boolean.hashCode(this.qrEnrolEnabled) * 31) + Boolean.hashCode(this.qrLoginEnabled)) * 31) + Boolean.hashCode(this.inAppEnrolEnabled)) * 31) + Boolean.hashCode(this.inAppEnrolTermsEnabled)) * 31) + Boolean.hashCode(this.codeCalculatorEnrolEnabled)) * 31) + Boolean.hashCode(this.offlineModeEnabled)) * 31) + Boolean.hashCode(this.activationCodeEnrolEnabled)) * 31) + this.activationCodeOrderMethod.hashCode()) * 31) + Boolean.hashCode(this.verifyCallEnabled)) * 31) + Boolean.hashCode(this.orderPollEnabled)) * 31) + Boolean.hashCode(this.directSignEnrolEnabled)) * 31) + Boolean.hashCode(this.verifyUserId)) * 31) + Boolean.hashCode(this.openMobileBankEnabled)) * 31) + Boolean.hashCode(this.idvEnrolmentEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        // The channel is compared by identity, which matches equals for enum constants; any single
        // differing field makes the objects unequal.
        if (this.qrEnrolEnabled != feature.qrEnrolEnabled || this.qrLoginEnabled != feature.qrLoginEnabled || this.inAppEnrolEnabled != feature.inAppEnrolEnabled || this.inAppEnrolTermsEnabled != feature.inAppEnrolTermsEnabled || this.codeCalculatorEnrolEnabled != feature.codeCalculatorEnrolEnabled || this.offlineModeEnabled != feature.offlineModeEnabled || this.activationCodeEnrolEnabled != feature.activationCodeEnrolEnabled || this.activationCodeOrderMethod != feature.activationCodeOrderMethod || this.verifyCallEnabled != feature.verifyCallEnabled || this.orderPollEnabled != feature.orderPollEnabled || this.directSignEnrolEnabled != feature.directSignEnrolEnabled || this.verifyUserId != feature.verifyUserId || this.openMobileBankEnabled != feature.openMobileBankEnabled || this.idvEnrolmentEnabled != feature.idvEnrolmentEnabled) {
            return false;
        }
        return true;
    }
}
