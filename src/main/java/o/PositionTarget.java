/*
 * A position source whose position can also be set.
 */
package o;

public interface PositionTarget extends PositionSource {
    void setPosition(int position);
}
