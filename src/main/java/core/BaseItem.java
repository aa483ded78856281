package core;

/**
 * Base of DefaultItem, which adds no members of its own.
 */
public class BaseItem {
}
