/*
 * One-method contract: release returns nothing and declares no checked exception.
 */
package core;

/**
 * Something that can be released, such as a SessionHolder.
 */
interface Releasable {
    void release();
}
