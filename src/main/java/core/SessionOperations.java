/*
 * Non-instantiable holder of the Operation enum, whose only constant is OP_GET_NEXT_PRIMITIVE.
 */
package core;

/** The operations that a screen asks of the challenge session. */
public final class SessionOperations {
    private SessionOperations() {
    }

    public enum Operation {
        OP_GET_NEXT_PRIMITIVE
    }
}
