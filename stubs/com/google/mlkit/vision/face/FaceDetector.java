// Stand-in for ML Kit face detection (not served here): a detector that finds no face in any image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetector {
    /**
     * Drops the options, which ML Kit's detector applies.
     */
    FaceDetector(FaceDetectorOptions options) {
    }

    /** Completes at once with no faces. */
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(Collections.<Face>emptyList());
    }
}
