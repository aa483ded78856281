/*
 * Base for serializable arguments that keep their value's Class, which a subclass sets once
 * through the protected constructor.
 */
package o;

import java.io.Serializable;

/**
 * An argument that knows the class of its value.
 */
public abstract class TypedArgument<T> implements Serializable {
    private static final long serialVersionUID = 1;

    protected final Class<T> type;

    protected TypedArgument(Class<T> type) {
        this.type = type;
    }
}
