/*
 * Adds no members; it is ParametersUpdater under a separate type.
 */
package o;

public class StillCaptureTemplate extends ParametersUpdater {

}
