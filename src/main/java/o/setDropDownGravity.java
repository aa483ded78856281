/*
 * Declares a subclass of setForceIgnoreOutsideTouch with only a public constructor.
 */
package o;

class setDropDownGravity extends setForceIgnoreOutsideTouch {
    public setDropDownGravity() {
    }
}
