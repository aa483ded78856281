package core;

/**
 * A holder of state flags, such as StateFlags.
 */
interface FlagContainer {
}
