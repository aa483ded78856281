/*
 * Empty marker interface with no required members.
 */
package o;

public interface SuggestionRow {
}
