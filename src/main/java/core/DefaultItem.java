/*
 * Declares a final subclass of BaseItem that adds no members of its own.
 */
package core;

public final class DefaultItem extends BaseItem {
}
