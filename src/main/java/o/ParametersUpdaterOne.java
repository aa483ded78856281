/*
 * Declares a ParametersUpdater subclass with no members, inheriting all its behavior.
 */
package o;

public class ParametersUpdaterOne extends ParametersUpdater {

}
