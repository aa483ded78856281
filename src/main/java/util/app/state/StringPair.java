/*
 * Holds two string references that never change after construction; nulls are accepted, and
 * equality is by identity.
 */
package util.app.state;

/**
 * Two strings kept together (a name and its value).
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
