/*
 * Declares an empty interface with one nested no-argument callback interface.
 */
package o;

public interface setDropDownBackgroundResource {

    public interface onActivityResized {
        void onActivityLayout();
    }
}
