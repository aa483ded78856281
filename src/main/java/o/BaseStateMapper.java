/*
 * Maps an int state to a CameraState by delegating to toCameraState.
 */
package o;

public abstract class BaseStateMapper implements StateMapper {
    @Override
    public CameraState mapState(int i) {
        return toCameraState(i);
    }
}
