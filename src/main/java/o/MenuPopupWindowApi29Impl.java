package o;

/**
 * Base of clearSelection.
 */
class MenuPopupWindowApi29Impl {
}
