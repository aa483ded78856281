/*
 * Contract for an object that reports whether it has a title and the title's integer code.
 */
package app;

public interface TitleSource {
    boolean hasTitle();
    int getTitleCode();
}
