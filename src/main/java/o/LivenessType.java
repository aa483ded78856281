/*
 * Lists two liveness kinds, FaceCapture and HgLiveness, with no fields or methods.
 */
package o;

public enum LivenessType {
    FaceCapture,
    HgLiveness;
}
