/*
 * Adds nothing to ParameterSpecBase; it only gives that base a concrete type that can be created.
 */
package core;

public class BasicParameterSpec extends ParameterSpecBase {
}
