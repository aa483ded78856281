/*
 * Shared default dispatcher built from the SchedulerDefaults pool sizes, keep-alive and name. It
 * refuses to close.
 */
package o;

public final class ThemedSpinnerAdapter extends TintInfo {
    public static final ThemedSpinnerAdapter INSTANCE = new ThemedSpinnerAdapter();

    private ThemedSpinnerAdapter() {
        super(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.keepAliveNanos, SchedulerDefaults.schedulerName);
    }

    @Override
    public TaskDispatcher limitedParallelism(int i, String str) {
        ParallelismSupport.checkParallelism(i);
        // Requests that reach the core pool size get this dispatcher back, or a named view of it
        // from namedOrSelf. Smaller requests go to the parent's limiting.
        return i >= SchedulerDefaults.corePoolSize ? ParallelismSupport.namedOrSelf((TaskDispatcher) this, str) : super.limitedParallelism(i, str);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
