/*
 * Receives the faces found in one frame, turns the first one into a face rectangle, a size ratio
 * and a FaceStatus, and stores them in three Ref holders shared with the analyzer that created it.
 * Those holders are the only output: nothing is returned, and the analyzer reads them once
 * detection finishes. An empty list or a null first face leaves all three untouched, so the
 * analyzer's defaults stand.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class FaceAnalyzer$analyze$1 extends Lambda implements Function1 {
    /**
     * Source image whose width and height give the frame size that the ratio is measured against.
     */
    final InputImage val$inputImage;
    /**
     * Shared output holders, written here and read by the analyzer after the task completes.
     */
    final Ref.ObjectRef<Rect> val$rectRef;
    final Ref.FloatRef val$ratioRef;
    final Ref.ObjectRef<FaceStatus> val$statusRef;

    FaceAnalyzer$analyze$1(InputImage inputImage, Ref.ObjectRef<Rect> rectRef, Ref.FloatRef ratioRef, Ref.ObjectRef<FaceStatus> statusRef) {
        super(1);
        this.val$inputImage = inputImage;
        this.val$rectRef = rectRef;
        this.val$ratioRef = ratioRef;
        this.val$statusRef = statusRef;
    }

    @Override
    public Object invoke(Object obj) {
        // Kotlin bridge: the untyped argument is cast to a face list, and anything else throws
        // ClassCastException.
        handleFaces((List) obj);
        return Unit.INSTANCE;
    }

    public final void handleFaces(List<Face> list) {
        Intrinsics.checkNotNullExpressionValue(list, "");
        if (!list.isEmpty()) {
            Face face = list.get(0);
            if (face != null) {
                Size size = new Size(this.val$inputImage.getWidth(), this.val$inputImage.getHeight());
                Rect boundingBox = face.getBoundingBox();
                Intrinsics.checkNotNullExpressionValue(boundingBox, "");
                // Narrow the box horizontally to 85% of its width around the center.
                float width = ((float) boundingBox.width()) * 0.5f;
                // Example: a box from x 100 to 300 has centerX 200 and half-width 100, so the new
                // box runs from 115 to 285 while top and bottom are kept.
                Rect rect = new Rect((int) ((((float) boundingBox.centerX()) - (width * 0.85f)) + 0.0f), boundingBox.top, (int) (((float) boundingBox.centerX()) + 0.0f + (width * 0.85f)), boundingBox.bottom);
                this.val$rectRef.element = rect;
                float ratio = FaceAnalyzer.Companion.calculateRatio(FaceAnalyzer.Companion, rect, size);
                this.val$ratioRef.element = ratio;
                float headEulerAngleY = face.getHeadEulerAngleY();
                float headEulerAngleZ = face.getHeadEulerAngleZ();
                // Checks run in this order, so a face out of range reports distance even when it
                // is also turned or has closed eyes.
                if (ratio < 0.5125f) {
                    this.val$statusRef.element = FaceStatus.FaceTooFar;
                } else if (ratio > 0.785f) {
                    this.val$statusRef.element = FaceStatus.FaceTooClose;
                } else if (Math.abs(headEulerAngleY) > 10.0f || Math.abs(headEulerAngleZ) > 15.0f) {
                    this.val$statusRef.element = FaceStatus.FaceAngled;
                } else {
                    // A missing eye probability counts as open.
                    Float rightEyeOpenProbability = face.getRightEyeOpenProbability();
                    // EyesClosed needs both eyes below 0.3; with one eye at 0.1 and the other at
                    // 0.8 the face is rated GoodFace.
                    if ((rightEyeOpenProbability == null ? 1.0f : rightEyeOpenProbability.floatValue()) < 0.3f) {
                        Float leftEyeOpenProbability = face.getLeftEyeOpenProbability();
                        if ((leftEyeOpenProbability == null ? 1.0f : leftEyeOpenProbability.floatValue()) < 0.3f) {
                            this.val$statusRef.element = FaceStatus.EyesClosed;
                            return;
                        }
                    }
                    this.val$statusRef.element = FaceStatus.GoodFace;
                }
            }
        }
    }
}
