/*
 * Messages come at four levels; warn and error also take the throwable that caused them.
 */
package common;

/**
 * Where AppLog sends its messages.
 */
public interface LogWriter {
    void log(String message);

    void info(String message);

    void warn(String message, Throwable throwable);

    void error(String message, Throwable throwable);
}
