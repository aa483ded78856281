package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A formatted value handed to the formatting listeners; its code says what kind of value it is.
 */
public interface extraCallback {
    int ICustomTabsCallback();
}
