/*
 * A ParametersUpdater subclass with no members, relying entirely on inherited behavior.
 */
package o;

public class ParametersUpdaterTwo extends ParametersUpdater {

}
