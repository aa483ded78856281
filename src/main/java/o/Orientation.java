/*
 * Declares a marker interface and a nested marker interface, neither adding members of its own.
 */
package o;

public interface Orientation extends Marker {

  interface Nested extends Marker {
  }
}
