/*
 * Creates single-threaded scheduled executors whose cancelled tasks are removed from the queue
 * when PURGE_ENABLED is set. The flag is read once, at class initialisation, from the system
 * property through readFlag.
 */
package o;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutors {

  /**
   * The first argument is true, so the property is consulted. When it is absent or unreadable, the
   * flag defaults to true.
   */
  public static final boolean PURGE_ENABLED = readFlag(true, "rx3.purge-enabled", true, true, new SystemPropertyReader());

  static final class SystemPropertyReader implements Function {

    @Override
    public Object apply(Object parameter) throws Throwable {
      return read((String) parameter);
    }

    public String read(String key) {
      return System.getProperty(key);
    }
  }

  static boolean readFlag(boolean isJDK7OrAbove, String propertyName,
      boolean defaultValue, boolean valueIfJDK7OrAbove, Function<String, String> getProperty) {
    if (isJDK7OrAbove) {
      final String v;
      try {
        v = getProperty.apply(propertyName);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        return defaultValue;
      }
      if (v == null) {
        return defaultValue;
      }
      // Only the exact string "true" enables the flag, so "TRUE" or "1" gives false.
      return "true".equals(v);
    } else {
      // Without the property lookup, the fixed value is used in place of the default.
      return valueIfJDK7OrAbove;
    }
  }

  public static ScheduledExecutorService newScheduledExecutor(ThreadFactory threadFactory) {
    // A single core thread runs every scheduled task in turn.
    ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, threadFactory);
    exec.setRemoveOnCancelPolicy(PURGE_ENABLED);
    return exec;
  }
}
