/*
 * Interface combining ResultFunction and CompanionObject, adding no members of its own.
 */
package common;

public interface ReflectiveCallable<T> extends ResultFunction<T>, CompanionObject {
}
