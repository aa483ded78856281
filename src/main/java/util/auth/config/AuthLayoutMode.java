/*
 * A single-constant enum, so DEFAULT is the only layout value.
 */
package util.auth.config;

/**
 * Layout theme of the PIN dialog, set together with its icon.
 */
public enum AuthLayoutMode {
    DEFAULT
}
