package o;

import java.util.concurrent.Executor;

/**
 * Executes tasks in the caller's thread.
 */
final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  private DirectExecutor() {
  }

  @Override public void execute(Runnable command) {
    // Runs synchronously, and the task's exceptions reach the caller.
    command.run();
  }
}
