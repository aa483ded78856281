/*
 * Empty package-private base class whose only constructor takes no arguments.
 */
package o;

/**
 * Base of ResourceManagerInternal, which adds nothing to it.
 */
class PopupMenu3 {
    PopupMenu3() {
    }
}
