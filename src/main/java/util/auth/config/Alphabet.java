/*
 * Lists five keypad alphabet kinds, one of them marked unsupported.
 */
package util.auth.config;

/**
 * Kind of keypad alphabet of the PIN dialog: fixed or free, with or without a confirm key.
 */
public enum Alphabet {
    DEFAULT,
    CONFIRMABLE,
    FIXED,
    FIXED_CONFIRMABLE,
    UNSUPPORTED
}
