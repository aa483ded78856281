/*
 * Runs each camera frame through one shared ML Kit face detector and reports the face rectangle, a
 * FaceStatus and a size ratio through the onResult callback. A frame arriving while isProcessing
 * is set is closed at once, so at most one detection is pending per analyzer. For an accepted
 * frame, analyze creates fresh Ref holders and hands them to the face-list lambda on success. The
 * completion listener, which runs on success or failure, reports their contents, clears the flag
 * and closes the frame. If detection fails, the callback gets the defaults: NoFace, a null
 * rectangle and ratio 0.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Rect;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FaceAnalyzer implements ImageAnalysis.Analyzer {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static block and shared by every instance.
     */
    private static final FaceDetector faceDetector;
    private final ThreeArgFunction<Rect, FaceStatus, Float, Unit> onResult;
    private boolean isProcessing;

    static {
        FaceDetector client = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(2).setClassificationMode(2).setMinFaceSize(0.5f).build());
        Intrinsics.checkNotNullExpressionValue(client, "");
        faceDetector = client;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final float calculateRatio(Companion companion, Rect rect, Size size) {
            return companion.computeRatio(rect, size);
        }

        // Share of the image that the face covers, comparing short sides and long sides.
        private final float computeRatio(Rect rect, Size size) {
            // Example: a 170x200 face in a 480x640 frame gives 170/480 = 0.354 and 200/640 =
            // 0.3125, so the result is 0.354, which the face handler rates as too far.
            int min = Math.min(rect.width(), rect.height());
            int max = Math.max(rect.width(), rect.height());
            float f = (float) min;
            float min2 = f / ((float) Math.min(size.getWidth(), size.getHeight()));
            float max2 = ((float) max) / ((float) Math.max(size.getWidth(), size.getHeight()));
            return Math.max(min2, max2);
        }
    }

    private static final void onDetectionSuccess(Function1 onFaces, Object result) {
        Intrinsics.checkNotNullParameter(onFaces, "");
        onFaces.invoke(result);
    }

    private static final void onDetectionComplete(FaceAnalyzer analyzer, Ref.ObjectRef rectRef, Ref.ObjectRef statusRef, Ref.FloatRef ratioRef, ImageProxy imageProxy, Task task) {
        Intrinsics.checkNotNullParameter(analyzer, "");
        Intrinsics.checkNotNullParameter(rectRef, "");
        Intrinsics.checkNotNullParameter(statusRef, "");
        Intrinsics.checkNotNullParameter(ratioRef, "");
        Intrinsics.checkNotNullParameter(imageProxy, "");
        Intrinsics.checkNotNullParameter(task, "");
        ((ThreeArgFunction) analyzer.onResult).invoke(rectRef.element, statusRef.element, Float.valueOf(ratioRef.element));
        analyzer.isProcessing = false;
        // Closing last releases the frame only after the callback has read the results; the flag
        // is already false, so the next frame is accepted.
        imageProxy.close();
    }

    public FaceAnalyzer(ThreeArgFunction<? super Rect, ? super FaceStatus, ? super Float, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "");
        this.onResult = (ThreeArgFunction<Rect, FaceStatus, Float, Unit>) onResult;
    }

    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "");
        // Drop frames while a previous frame is still being processed.
        if (this.isProcessing) {
            imageProxy.close();
            return;
        }
        FaceAnalyzer analyzer = this;
        Ref.ObjectRef statusRef = new Ref.ObjectRef();
        // Default status when no face handler ever runs; the rectangle stays null and the ratio
        // stays 0.
        statusRef.element = FaceStatus.NoFace;
        Ref.ObjectRef rectRef = new Ref.ObjectRef();
        Ref.FloatRef ratioRef = new Ref.FloatRef();
        this.isProcessing = true;
        Image image = imageProxy.getImage();
        if (image != null) {
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "");
            Task task = faceDetector.process(inputImage);
            Function1 onFaces = new FaceAnalyzer$analyze$1(inputImage, rectRef, ratioRef, statusRef);
            // Returning here leaves the flag set and the frame open until the completion listener
            // runs.
            task.addOnSuccessListener(result -> onDetectionSuccess(onFaces, result)).addOnCompleteListener(completedTask -> onDetectionComplete(analyzer, rectRef, statusRef, ratioRef, imageProxy, completedTask));
            return;
        }
        // No media image: report the defaults right away and free the frame without touching the
        // detector.
        this.isProcessing = false;
        ((ThreeArgFunction) this.onResult).invoke(rectRef.element, statusRef.element, Float.valueOf(ratioRef.element));
        imageProxy.close();
    }
}
