/*
 * Declares an abstract generic type that combines TypedBase and TypedContract over one type
 * parameter.
 */
package o;

public abstract class BasePopup<T> extends TypedBase<T> implements TypedContract<T> {
}
