/*
 * Extends BaseListener under the same type parameter, adding no members.
 */
package o;

interface ItemClickListener<T> extends BaseListener<T> {
}
