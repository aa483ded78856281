// The MRZ detection engine (a vision model that finds the machine readable zone's corners in a
// camera frame) is not held by the project: detect() here finds no MRZ. The warp that follows a
// detection is real.
package mrz

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point

/** A camera frame given to the detector. */
class MrzFrame(val image: Bitmap)

/** The MRZ's four corners in the frame (null when none was found). */
class MrzDetection(val points: Array<Point>?)

object MrzDetector {

    /**
     * Points are always null, so warp, given this result, hands back the input frame unchanged.
     */
    fun detect(frame: MrzFrame): MrzDetection = MrzDetection(null)

    /**
     * The MRZ cut out of the frame and straightened: corners 0, 1, 2, 3 (top-left, bottom-left,
     * bottom-right, top-right) are mapped onto a rectangle of the zone's width and height.
     */
    fun warp(frame: MrzFrame, detection: MrzDetection): MrzFrame {
        val p = detection.points ?: return frame
        // Width is the top edge (corner 0 to 3) and height the left edge (corner 0 to 1); both
        // floor at 1 so createBitmap never gets a zero size. Corners (10,20), (10,70), (410,70),
        // (410,20) give 400 x 50.
        val width = QuadGeometry.distance(p[0], p[3]).toInt().coerceAtLeast(1)
        val height = QuadGeometry.distance(p[0], p[1]).toInt().coerceAtLeast(1)
        val matrix = Matrix()
        val src = floatArrayOf(
            p[0].x.toFloat(), p[0].y.toFloat(), p[1].x.toFloat(), p[1].y.toFloat(),
            p[2].x.toFloat(), p[2].y.toFloat(), p[3].x.toFloat(), p[3].y.toFloat(),
        )
        val dst = floatArrayOf(
            0f, 0f, 0f, height.toFloat(),
            width.toFloat(), height.toFloat(), width.toFloat(), 0f,
        )
        // Four point pairs make setPolyToPoly build a full perspective transform, so a tilted zone
        // comes out rectangular.
        matrix.setPolyToPoly(src, 0, dst, 0, 4)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(out).drawBitmap(frame.image, matrix, null)
        return MrzFrame(out)
    }

    /** The zone scaled to the height the OCR reads best (a fixed line height for its lines). */
    fun transformBitmap(image: Bitmap): Bitmap {
        // Width keeps the aspect ratio, so 800 x 50 scales by 3.2 to 2560 x 160.
        val scale = OCR_HEIGHT.toFloat() / image.height
        return Bitmap.createScaledBitmap(image, (image.width * scale).toInt().coerceAtLeast(1), OCR_HEIGHT, true)
    }

    /**
     * Target height, in pixels, of transformBitmap's output.
     */
    private const val OCR_HEIGHT = 160
}
