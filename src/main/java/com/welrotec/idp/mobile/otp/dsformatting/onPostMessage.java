/*
 * Only a holder for the nested enum of three modes.
 */
package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * Holds the OTP modes that the main screen hands to the SDK's token store before an offline
 * login, identification or signing.
 */
public final class onPostMessage {

    /**
     * Private, so the class is never instantiated.
     */
    private onPostMessage() {
    }

    public enum ICustomTabsCallback {
        onActivityLayout,
        extraCallback,
        ICustomTabsCallback
    }
}
