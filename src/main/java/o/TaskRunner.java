package o;

/**
 * Where PublishSettingsFetcher runs its work: post queues a task on the runner's own thread,
 * execute runs a network request or hands a message to the listeners it is meant for.
 */
public interface TaskRunner {

    void post(Runnable task);

    void execute(Runnable task);

    void execute(ListenerBinding<?> message);
}
