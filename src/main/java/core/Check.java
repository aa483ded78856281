/*
 * A one-method interface, so a lambda can state any condition to test.
 */
package core;

/**
 * A condition that is either satisfied or not.
 */
public interface Check {
    boolean isSatisfied();
}
