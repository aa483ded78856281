/*
 * Names three states of a primitive: available, unavailable, or error.
 */
package o;

public enum Availability {
  PRIMITIVE_AVAILABLE,
  PRIMITIVE_UNAVAILABLE,
  PRIMITIVE_ERROR
}
