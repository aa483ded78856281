/*
 * Non-instantiable holder of remote config key strings; PromoConfig's flag reads PROMO_ENABLED.
 */
package o;

/** Remote config keys of the main screen's promotion. */
public final class PromoKeys {
    public static final String PROMO_TEXT = "promo_text";
    public static final String PROMO_ENABLED = "promo_enabled";

    private PromoKeys() {
    }
}
