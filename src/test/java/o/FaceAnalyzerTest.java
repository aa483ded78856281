/*
 * Runs the face analyzer's result callback, FaceAnalyzer$analyze$1, directly on hand-made ML Kit
 * faces in a 1000 by 1000 frame. The callback writes its outputs into shared Ref holders: the
 * narrowed box, the face's share of the frame and the status. The tests read these holders back.
 * The first face is checked for distance, then head angle, then eyes, and the first failing check
 * sets the status.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.lang.reflect.Constructor;
import java.util.Collections;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Portrait capture: the face analyzer judges the first face of a frame by its share of the
 * image (too far, too close), then by the head angles, then by the eyes; a frame without a face
 * leaves the status at NoFace.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceAnalyzerTest {
    /**
     * 1000 by 1000, so a face box of side n has a ratio of n/1000.
     */
    private final InputImage image = image(1000, 1000);
    /**
     * These Ref holders are the callback's outputs, shared with every call made through judge.
     */
    private final Ref.ObjectRef<Rect> rect = new Ref.ObjectRef<>();
    private final Ref.FloatRef ratio = new Ref.FloatRef();
    private final Ref.ObjectRef<FaceStatus> status = new Ref.ObjectRef<>();

    // InputImage's factories log through ML Kit's runtime, which a test has not started; its own
    // constructor only keeps the bitmap and its size.
    private static InputImage image(int width, int height) {
        try {
            Constructor<InputImage> constructor = InputImage.class.getDeclaredConstructor(Bitmap.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Resets the status first, so each call shows only what this face sets.
     */
    private FaceStatus judge(int size, float angleY, Float leftEye, Float rightEye) {
        status.element = FaceStatus.NoFace;
        // A square box of side size centred at (500, 500), so its share of the frame is size/1000.
        Face face = new Face(new Rect(500 - size / 2, 500 - size / 2, 500 + size / 2, 500 + size / 2), angleY, 0f, leftEye, rightEye);
        new FaceAnalyzer$analyze$1(image, rect, ratio, status).invoke(Collections.singletonList(face));
        return status.element;
    }

    @Test
    public void aFaceIsJudgedByDistanceThenAngleThenEyes() {
        // 200 gives a ratio of 0.2, too far; 900 gives 0.9, too close; neither reaches the eye
        // check.
        assertEquals(FaceStatus.FaceTooFar, judge(200, 0f, null, null));
        assertEquals(FaceStatus.FaceTooClose, judge(900, 0f, null, null));
        // With 12 degrees the face is reported angled even though both eyes would also fail, so
        // angle comes before eyes.
        assertEquals(FaceStatus.FaceAngled, judge(600, 12f, 0.1f, 0.1f));
        assertEquals(FaceStatus.EyesClosed, judge(600, 0f, 0.1f, 0.1f));
        // One eye at 0.9 is enough here for GoodFace, even though the other is at 0.1.
        assertEquals(FaceStatus.GoodFace, judge(600, 0f, 0.9f, 0.1f));
        // the box is narrowed to 85% of its width around its centre; the height stays
        assertEquals(new Rect(245, 200, 755, 800), rect.element);
        // 600 / 1000 = 0.6, the ratio of the last face.
        assertEquals(0.6f, ratio.element, 0.001f);
    }

    @Test
    public void aFrameWithoutAFaceStaysNoFace() {
        status.element = FaceStatus.NoFace;
        // An empty list leaves every holder as it was, so the status stays NoFace and the box is
        // never set.
        new FaceAnalyzer$analyze$1(image, rect, ratio, status).invoke(Collections.emptyList());
        assertEquals(FaceStatus.NoFace, status.element);
        assertNull(rect.element);
    }
}
