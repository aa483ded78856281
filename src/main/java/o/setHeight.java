package o;

/**
 * Base of setDropDownAlwaysVisible.
 */
public class setHeight {
}
