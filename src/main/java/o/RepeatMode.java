/*
 * Empty abstract base type that QueueRepeatMode extends; it declares no members.
 */
package o;

public abstract class RepeatMode {
}
