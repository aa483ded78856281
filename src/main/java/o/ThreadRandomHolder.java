/*
 * Holds one java.util.Random per thread; initialValue creates it on a thread's first get.
 */
package o;

import java.util.Random;

public final class ThreadRandomHolder extends ThreadLocal {
    ThreadRandomHolder() {
    }

    @Override
    public Object initialValue() {
        return onActivityResized();
    }

    protected Random onActivityResized() {
        return new Random();
    }
}
