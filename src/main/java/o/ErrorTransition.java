/*
 * State transition that maps a camera-open state to whatever its withHandler call returns for the
 * stored error handler.
 */
package o;

public class ErrorTransition
implements StateTransition {
    protected final ErrorHandler errorHandler;

    @Override
    public CameraOpenState transition(CameraOpenState state) {
        return state.withHandler(this.errorHandler);
    }

    public ErrorTransition(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
