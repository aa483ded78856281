/*
 * Callback pair: one hook for a primary action, one for a secondary.
 */
package app;

public interface ActionListener {
  void onPrimaryAction();

  void onSecondaryAction();
}
