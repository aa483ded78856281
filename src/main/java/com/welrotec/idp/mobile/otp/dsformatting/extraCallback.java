/*
 * Declares what a formatted value exposes to listeners: an int code and a display kind taken from
 * the nested enum.
 */
package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A formatted value handed to the formatting listeners; its code says what kind of value it is.
 */
public interface extraCallback {
    int ICustomTabsCallback();

    /** How an offline challenge's primitive is shown, and for an input primitive what it takes. */
    onActivityLayout onActivityLayout();

    /**
     * Only onActivityResized describes an input; the other three are button layouts. Reordering
     * the constants changes their ordinal() values.
     */
    enum onActivityLayout {
        /** Two buttons, one for each of the primitive's keys. */
        onRelationshipValidationResult,
        /** OK and cancel. */
        onMessageChannelReady,
        /** OK only. */
        onNavigationEvent,
        /** An amount. */
        onActivityResized
    }
}
