package o;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public final class ThreadProvider {

    /**
     * Each call wraps the calling thread in a new BlockingEventLoop. Nothing is cached.
     */
    public static EventLoop current() {
        return new BlockingEventLoop(Thread.currentThread());
    }

}
