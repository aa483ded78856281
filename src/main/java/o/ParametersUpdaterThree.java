/*
 * Declares another ParametersUpdater subclass that adds no members of its own.
 */
package o;

public class ParametersUpdaterThree extends ParametersUpdater {

}
