package com.welrotec.idp.mobile.otp.dsformatting;

/**
 * A formatting element: what a formatting definition is built from, one entry at a time.
 */
public interface onActivityResized {
}
