/*
 * Keeps one EventLoop per thread in a ThreadLocal and creates a default loop on the first get.
 */
package o;

public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();
    private static final ThreadLocal<EventLoop> threadLocal;

    private EventLoopHolder() {
    }

    static {
        threadLocal = ThreadLocalFactory.create(new ThreadName("ThreadLocalEventLoop"));
    }

    public final EventLoop get() {
        ThreadLocal<EventLoop> threadLocal2 = threadLocal;
        EventLoop eventLoop = threadLocal2.get();
        // Lazily creates and stores a default loop, so later calls on this thread return the same
        // one.
        if (eventLoop == null) {
            eventLoop = EventLoops.createDefault();
            threadLocal2.set(eventLoop);
        }
        return eventLoop;
    }

    public final EventLoop peek() {
        // Unlike get, never creates a loop and returns null if none is set.
        return threadLocal.get();
    }

    public final void remove() {
        // Clears the slot, so the next get on this thread creates a fresh default loop.
        threadLocal.set(null);
    }

    public final void set(EventLoop eventLoop) {
        threadLocal.set(eventLoop);
    }
}
