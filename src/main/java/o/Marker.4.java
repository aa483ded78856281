/*
 * Declares an empty interface that gives implementing types no methods.
 */
package o;

public interface Marker {}
