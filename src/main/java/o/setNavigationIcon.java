package o;

/**
 * Base of setDropdownParams.
 */
public class setNavigationIcon {
}
