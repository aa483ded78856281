/*
 * Wraps a Thread given at construction and returns it from the onActivityLayout override.
 */
package o;

public final class ResourceManagerInternalVdcInflateDelegate extends getDecoratedHint {
    private final Thread thread;

    public ResourceManagerInternalVdcInflateDelegate(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread onActivityLayout() {
        return this.thread;
    }
}
