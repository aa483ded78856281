/*
 * A single-constant enum, so DEFAULT is the only context value.
 */
package util.auth.config;

/**
 * The context that the PIN dialog is shown in.
 */
public enum ContextMode {
    DEFAULT
}
