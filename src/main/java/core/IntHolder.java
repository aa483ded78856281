/*
 * Wraps one public mutable int, with no logic of its own.
 */
package core;

public class IntHolder {
    public int value;
}
