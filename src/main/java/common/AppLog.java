/*
 * Static facade that forwards each log, info, warn and error call to one shared LogWriter, a
 * DefaultLogWriter created when the class loads.
 */
package common;

public class AppLog {
    private static LogWriter logger = new DefaultLogWriter();

    public static void log(String message) {
        logger.log(message);
    }

    public static void info(String message) {
        logger.info(message);
    }

    public static void warn(String message, Throwable throwable) {
        logger.warn(message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        logger.error(message, throwable);
    }
}
