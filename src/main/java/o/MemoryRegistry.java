/*
 * A single static Tracker records blocks in a set held by weak references, so tracking never keeps
 * a block from being garbage-collected.
 */
package o;

import com.sun.jna.Memory;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of the native blocks that NativePointerHelper shares, for as long as they live.
 */
final class MemoryRegistry {
    static final Tracker tracker = new Tracker();

    private MemoryRegistry() {
    }

    static final class Tracker {
        private final Set<Memory> live = Collections.newSetFromMap(new WeakHashMap<>());

        /**
         * Synchronized because the set is backed by a WeakHashMap, which is not thread-safe.
         */
        synchronized void track(Memory block) {
            this.live.add(block);
        }
    }
}
