/*
 * Empty abstract base type that declares no fields, methods or behaviour of its own.
 */
package o;

public abstract class AbstractParameters {
}
