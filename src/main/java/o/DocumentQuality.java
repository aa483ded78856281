/*
 * Lists five constants that classify a document reading, from no document found to good.
 */
package o;

public enum DocumentQuality {
    NoDocument,
    TooFar,
    TooClose,
    GoodDocument,
    OutOfBounds
}
