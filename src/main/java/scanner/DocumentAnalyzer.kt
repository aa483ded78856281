/*
 * Analyzes CameraX frames for an ID document and a PDF417 barcode, and reports one ScanResult per
 * analyzed frame together with its elapsed milliseconds. Each frame with an image starts a
 * document search on a worker thread (unless paused) and an ML Kit barcode scan. Both paths write
 * into shared locals and call deliverResult, where a synchronized counter lets only the last
 * finisher invoke the callback. New frames are dropped while that counter is above zero.
 * setPosition and setMinPosition keep a size window 0.09 wide, clamped between minLimit and
 * maxLimit.
 */
package scanner

import android.graphics.Point
import android.util.Size
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.concurrent.thread

class DocumentAnalyzer(
    private val targetRatio: Float,
    private val resultCallback: (ScanResult, Long) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Once set, no method here clears it, so later frames only run the barcode scan.
     */
    private var documentSearchPaused = false

    /**
     * Counts the paths still running for the current frame: 2 with document search, 1 without, 0
     * when the frame has no image.
     */
    @Volatile
    private var pendingAnalyses = 0

    private var minPosition = 0.71f

    /**
     * Defaults keep the same 0.09 gap that the setters enforce.
     */
    private var position = 0.79999995f

    private var minLimit = 0.51f
    private var maxLimit = 0.91f

    fun pauseDocumentSearch() {
        documentSearchPaused = true
    }

    fun setMinPosition(minPosition: Float) {
        this.position = minPosition + 0.09f
        this.minPosition = minPosition
        restrictPosition()
    }

    fun setPosition(position: Float) {
        this.position = position
        this.minPosition = position - 0.09f
        restrictPosition()
    }

    /**
     * Clamping the low end first, then the high end, moves both bounds together. For example,
     * setMinPosition(0.4) gives 0.51/0.60, and setPosition(0.95) gives 0.82/0.91.
     */
    private fun restrictPosition() {
        if (minPosition < minLimit) {
            minPosition = minLimit
            position = minPosition + 0.09f
        }
        if (position > maxLimit) {
            position = maxLimit
            minPosition = position - 0.09f
        }
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        // If already waiting for results - don't start analysis of another image
        if (pendingAnalyses > 0) {
            // Closing the skipped frame lets CameraX deliver later ones.
            imageProxy.close()
            return
        }

        val startTime = System.currentTimeMillis()

        var cropSituation = CropSituation.NoDocument
        var document: Array<Point>? = null
        var cropRatio: Float? = null
        var barcodeType = DocumentType.Other
        var barcodeText: String? = null
        var barcodesCropped = 0

        val mediaImage = imageProxy.image
        // Reset before counting, so a frame with no image leaves the counter at 0.
        pendingAnalyses = 0
        if (mediaImage != null) {
            pendingAnalyses = if (documentSearchPaused) 1 else 2

            // Document search is skipped once paused; only the barcode scan runs then
            if (!documentSearchPaused) {
                // The bitmap is built on the analyzer thread before the worker starts.
                val bitmap = mediaImage.toBitmap()
                thread {
                    val imageRatio = bitmap.width.toFloat() / bitmap.height.toFloat()

                    // Fits targetRatio inside the frame. For example, 1280x720 (ratio 1.78) with
                    // targetRatio 1.5 gives Size(1080, 720).
                    val tag = if (imageRatio < targetRatio) {
                        Size(bitmap.width, (bitmap.width / targetRatio).toInt())
                    } else {
                        Size((bitmap.height * targetRatio).toInt(), bitmap.height)
                    }

                    val result = DocumentDetector.detect(DetectorImage(bitmap))

                    document = result.error
                    if (document != null) {
                        // The type comes from the detector's flag but is reset to Other below if
                        // the shape checks fail.
                        barcodeType = if (result.base64Barcode) {
                            DocumentType.Passport
                        } else {
                            DocumentType.Id
                        }
                        barcodesCropped = result.barcodesCropped
                        cropRatio = DocumentGeometry.cropRatio(document!!, tag)
                    }

                    if (document != null && result.imageInfo && hasValidAspect(
                            document,
                            imageRatio
                        )
                    ) {
                        // TooClose is tested first, so a document failing both size checks reports
                        // TooClose.
                        cropSituation = when {
                            !DocumentGeometry.fitsMaxSize(document, tag, position) -> CropSituation.TooClose
                            !DocumentGeometry.reachesMinSize(document, tag, minPosition) -> CropSituation.TooFar
                            else -> CropSituation.GoodDocument
                        }
                    } else {
                        barcodeType = DocumentType.Other
                        cropSituation = CropSituation.NoDocument
                    }

                    deliverResult(document, cropRatio, barcodeType, barcodesCropped, cropSituation, barcodeText, startTime)
                }
            }

            val image: InputImage = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees,
            )

            scanner.process(image)
                .addOnSuccessListener {
                    if (it.isNotEmpty()) {
                        // Only the first barcode's raw value is kept.
                        barcodeText = it[0].rawValue
                    }
                }
                .addOnCompleteListener {
                    // The complete listener runs after both success and failure, so the counter is
                    // always decremented, and the frame is closed only once the scan has finished.
                    deliverResult(document, cropRatio, barcodeType, barcodesCropped, cropSituation, barcodeText, startTime)
                    imageProxy.close()
                }
        } else {
            // With no image the counter drops to -1, so the callback fires at once with the
            // defaults.
            deliverResult(document, cropRatio, barcodeType, barcodesCropped, cropSituation, barcodeText, startTime)
            imageProxy.close()
        }
    }

    private fun hasValidAspect(points: Array<Point>?, imageRatio: Float): Boolean {
        // The ratio is the length of the side from corner 0 to corner 1 divided by the side from
        // corner 0 to corner 3. A portrait frame (ratio < 1) needs this ratio at or above 1, and a
        // landscape frame needs it below 1.
        if (points != null && points.size == 4) {
            val distances = DocumentGeometry.sortCorners(points)
            val documentRatio = DocumentGeometry.distance(distances[0], distances[1]) /
                DocumentGeometry.distance(distances[0], distances[3])

            if (imageRatio < 1f) {
                return documentRatio >= 1f
            } else if (documentRatio < 1f) {
                return true
            }
        }
        return false
    }

    private fun deliverResult(
        document: Array<Point>?,
        cropRatio: Float?,
        barcodeType: DocumentType?,
        barcodesCropped: Int,
        cropSituation: CropSituation?,
        text: String?,
        startTime: Long,
    ) {
        // Synchronized because the worker thread and the ML Kit listener can both decrement.
        val remaining = synchronized(this) { --pendingAnalyses }
        if (remaining <= 0) {
            resultCallback(
                ScanResult(document, cropRatio, barcodeType, barcodesCropped, cropSituation, text),
                System.currentTimeMillis() - startTime,
            )
        }
    }

    companion object {
        /**
         * One PDF417-only scanner is shared by every instance.
         */
        private val scanner: BarcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_PDF417).build()
        )
    }
}
