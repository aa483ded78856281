package app;

/**
 * An element of a CBEFF data group: one biometric data block, compared by its content.
 */
public interface CbeffElement {
}
