/*
 * Two units in which a text range can be measured; the enum defines nothing beyond the constants.
 */
package o;

/**
 * Declaration order fixes ordinal(): PERCENT is 0, INDEX is 1.
 */
public enum TextRangeUnits {
    PERCENT,
    INDEX
}
