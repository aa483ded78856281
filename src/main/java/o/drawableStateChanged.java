/*
 * Declares an empty nested interface, onActivityResized, inside an otherwise empty final holder
 * class.
 */
package o;

public final class drawableStateChanged {

    public interface onActivityResized {
    }
}
