/*
 * acquire returns the Session to use, which need not be the receiver itself.
 */
package core;

/**
 * A shared session: acquire() hands out the session to use, release() gives it back.
 */
interface Session {
    Session acquire();

    void release();
}
