/*
 * Holds one tagged name value with an int tag that is either 0 or something else. The value is
 * parsed from a wrapForBiometricPrompt and rendered back either as text or as an encoded object.
 * The constructor reads the tag via asBinder() and picks one of two parsers for the payload.
 * create() is the factory that accepts null, an existing instance or raw wrapForBiometricPrompt
 * input, and wrap() first unwraps a prompt before handing it to create(). onMessageChannelReady()
 * re-encodes the tag and value together, so the two fields must stay in step.
 */
package o;

public class addMenuItem extends setIgnoringCancel implements setAuthenticationResult {
    setCryptoObject value;
    int type;

    @Override
    public String toString() {
        String lineSeparator = resolveDynamicRange.onActivityLayout();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("DistributionPointName: [");
        stringBuffer.append(lineSeparator);
        // Tag 0 is printed under the label "fullName"; every other tag value falls through to
        // "nameRelativeToCRLIssuer".
        if (this.type == 0) {
            appendLine(stringBuffer, lineSeparator, "fullName", this.value.toString());
        } else {
            appendLine(stringBuffer, lineSeparator, "nameRelativeToCRLIssuer", this.value.toString());
        }
        stringBuffer.append("]");
        stringBuffer.append(lineSeparator);
        return stringBuffer.toString();
    }

    @Override
    public getFingerprintCancellationSignal onMessageChannelReady() {
        return new Rarray(false, this.type, this.value);
    }

    public static addMenuItem wrap(wrapForBiometricPrompt prompt, boolean z) {
        return create(wrapForBiometricPrompt.ICustomTabsCallback(prompt, true));
    }

    public static addMenuItem create(Object obj) {
        // Null returns null and an existing instance is returned unchanged, so callers may pass
        // values that are already parsed.
        if (obj == null || (obj instanceof addMenuItem)) {
            return (addMenuItem) obj;
        }
        if (obj instanceof wrapForBiometricPrompt) {
            return new addMenuItem((wrapForBiometricPrompt) obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /**
     * Appends four spaces, the label, a colon, the separator, eight spaces, the value and the
     * separator again; e.g. with "\n", "fullName" and "X" it appends "    fullName:\n        X\n".
     */
    private void appendLine(StringBuffer stringBuffer, String str, String str2, String str3) {
        stringBuffer.append("    ");
        stringBuffer.append(str2);
        stringBuffer.append(":");
        stringBuffer.append(str);
        stringBuffer.append("    ");
        stringBuffer.append("    ");
        stringBuffer.append(str3);
        stringBuffer.append(str);
    }

    public addMenuItem(wrapForBiometricPrompt prompt) {
        this.type = prompt.asBinder();
        int i = this.type;
        // Tag 0 parses the payload with addToolbarItem and any other tag uses
        // createFakeCryptoObject; both receive false as their second argument.
        if (i == 0) {
            this.value = addToolbarItem.extraCallback(prompt, false);
        } else {
            this.value = createFakeCryptoObject.extraCallback(prompt, false);
        }
    }
}
