// Stand-in for ML Kit face detection (not served here): the detector settings the code sets; the stand-in detector uses none.
package com.google.mlkit.vision.face;

/**
 * Holds three settings only; ML Kit's builder also sets landmark, contour and tracking modes,
 * which this stub lacks.
 */
public class FaceDetectorOptions {
    private final int performanceMode;
    private final int classificationMode;
    private final float minFaceSize;

    private FaceDetectorOptions(Builder builder) {
        this.performanceMode = builder.performanceMode;
        this.classificationMode = builder.classificationMode;
        this.minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        private int performanceMode = 1;
        private int classificationMode = 1;
        private float minFaceSize = 0.1f;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
