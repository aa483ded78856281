/*
 * Single callback through which an implementer receives a SubDecor instance.
 */
package o;

public interface ActionModeView {
  public void attachSubDecor(SubDecor subDecor);
}
