/*
 * Single-method interface mapping one Reset value to another Reset.
 */
package o;

public interface StateMapper {
    public Reset map(Reset reset);
}
