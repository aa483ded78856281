/*
 * Single-method predicate that decides whether a given string matches.
 */
package o;

public interface StringMatcher {
  boolean matches(String val);
}
