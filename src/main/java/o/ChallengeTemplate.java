/*
 * The codes from getCurrencyCodes become the listed choices, and the chosen currency goes back
 * through acceptsCurrency, which returns false when it is not taken.
 */
package o;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;

import java.util.Set;

/**
 * An offline challenge primitive that asks for a choice of currency. The token SDK hands it in
 * through the challenge handle; CurrencyListBuilder lists its currencies.
 */
public interface ChallengeTemplate extends extraCallback {
    int getChallengeType();

    /** The currency codes to choose from, such as "eur". */
    Set<String> getCurrencyCodes();

    /** True when the primitive takes the chosen currency. */
    boolean acceptsCurrency(CurrencyInfo currency);
}
