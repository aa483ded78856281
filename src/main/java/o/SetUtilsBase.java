package o;

/**
 * Base of SetUtils, which holds the set helpers as static methods.
 */
public class SetUtilsBase {
}
