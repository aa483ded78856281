/*
 * Names the four parts of a version string that a comparison can target.
 */
package util.auth;

/**
 * The part of a version string that IntegrityChecker.matchesSection compares.
 */
public enum SectionField {
    HEADER,
    BODY,
    FOOTER,
    TRAILER
}
