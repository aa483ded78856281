// Stand-in for the document detection engine (a vision model that finds an identity document's
// corners in a camera frame), which the project does not hold: it finds no document.
package scanner

import android.graphics.Bitmap
import android.graphics.Point

/** A camera frame given to the detector. */
class DetectorImage(val bitmap: Bitmap)

/**
 * What the detector found: the document's four corners (null when none was found), whether it is
 * a passport, how many barcodes it cut off, and whether the frame is good enough to crop.
 */
class DetectionResult(
    val error: Array<Point>?,
    val base64Barcode: Boolean,
    val barcodesCropped: Int,
    val imageInfo: Boolean,
)

/**
 * A single shared instance with no state, so every call behaves the same.
 */
object DocumentDetector {
    /**
     * Ignores the frame and returns null corners, a false passport flag, zero cropped barcodes and
     * false crop readiness, so fitsMaxSize and reachesMinSize both give false for its corners.
     */
    fun detect(image: DetectorImage): DetectionResult =
        DetectionResult(error = null, base64Barcode = false, barcodesCropped = 0, imageInfo = false)
}
