package o;

public final class ThreadProvider {

    /**
     * Each call wraps the calling thread in a new BlockingThreadLoop. Nothing is cached.
     */
    public static ThreadLoop current() {
        return new BlockingThreadLoop(Thread.currentThread());
    }

}
