/*
 * Adds a set of button keys and a per-section check to the SDK's extraCallback type, in no
 * required call order.
 */
package o;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;

import java.util.Set;

/**
 * An offline challenge primitive whose answer is one of its keys, each shown on its own button.
 * The token SDK hands it in through the challenge handle.
 */
public interface KeyedPrimitive extends extraCallback {
    Set<String> getButtonKeys();

    /** True when the section may answer this primitive. */
    boolean supports(Section section);
}
