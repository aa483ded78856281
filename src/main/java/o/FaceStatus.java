/*
 * Names the six per-frame results as plain constants that carry no data.
 */
package o;

/**
 * What the face analyzer makes of a frame: no face, a face too far, too close or turned, a face
 * with both eyes closed, or a good face.
 */
public enum FaceStatus {
    NoFace,
    FaceTooFar,
    FaceTooClose,
    FaceAngled,
    EyesClosed,
    GoodFace
}
