package o;

/**
 * Adds nothing beyond BaseListener.
 */
interface ItemClickListener extends BaseListener {
}
