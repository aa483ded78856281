package o;

/**
 * Package-private base for the utility classes; it adds no members of its own.
 */
class UtilsBase {
}
