/*
 * Base for items that callers tell apart by the integer from getType.
 */
package common;

/**
 * An item that tells its kind by a type code.
 */
public abstract class TypedItem {
    public abstract int getType();
}
