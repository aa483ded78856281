/*
 * Stores the Class given to the protected constructor and returns it from getType; a subclass sets
 * it once.
 */
package o;

/**
 * Holds the Java class that a type stands for (ObjectType holds Object).
 */
public class TypeHolder<T> {
    protected final Class<T> type;

    protected TypeHolder(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return this.type;
    }
}
