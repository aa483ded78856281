package o;

/**
 * Two-valued mode: Align or Capturing.
 */
public enum TransactMode {
    Align,
    Capturing
}
