/*
 * An empty base class whose constructor is package-private, so only classes in this package can
 * subclass it.
 */
package o;

/**
 * Base of TextAppearance.
 */
class TextAppearanceBase {
    TextAppearanceBase() {
    }
}
