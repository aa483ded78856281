/*
 * Three document categories: identity card, passport, or anything else.
 */
package o;

public enum DocumentType {
    Id,
    Passport,
    Other
}
