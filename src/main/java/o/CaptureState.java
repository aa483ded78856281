/*
 * Seven capture states; declaration order fixes each constant's ordinal.
 */
package o;

public enum CaptureState {
    Align,
    NotInFrame,
    MoveCloser,
    MoveBack,
    HoldSteady,
    CountingDown,
    Capturing
}
