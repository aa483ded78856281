/*
 * Levels are declared from quietest to loudest, so ordinal() rises with verbosity.
 */
package o;

/**
 * The level of a log message, from OFF (nothing is logged) to ALL (everything is).
 */
public enum LogLevel {
    OFF,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    ALL
}
