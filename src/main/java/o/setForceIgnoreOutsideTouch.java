package o;

/**
 * Base of setDropDownGravity.
 */
class setForceIgnoreOutsideTouch {
}
