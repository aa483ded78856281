/*
 * Runs each CameraX frame through MRZ corner detection, a placement check and Tesseract OCR, and
 * reports corners, parsed data and a state through one callback. analyze turns the frame into a
 * Bitmap on the calling thread, then does detection and OCR on a new worker thread, so the frame
 * is closed before that work finishes. The isAnalyzing flag is shared between those threads: it is
 * set before the worker starts and cleared only in dispatchResult, so frames arriving meanwhile
 * are skipped. Tesseract is set up once in init and reused for every frame, and the parser in the
 * companion is shared by all instances.
 */
package mrz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.googlecode.tesseract.android.TessBaseAPI

import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * CameraX analyzer that detects the MRZ in camera frames and reads it with Tesseract.
 *
 * Pipeline per frame:
 *  1. Convert the frame to a [Bitmap]
 *  2. Detect the MRZ corner points and check their shape
 *  3. Check that the MRZ is close enough to the camera
 *  4. Warp and prepare the MRZ area, run Tesseract OCR and parse the text
 */
class MrzAnalyzer (
    referenceContext: WeakReference<Context>,
    private val aspectRatio: Float,
    private val onResult: (corners: Array<Point>?, mrz: MrzInfo?, state: MrzState) -> Unit
) : ImageAnalysis.Analyzer {

    // Set while a frame is being processed; further frames are dropped meanwhile.
    private var isAnalyzing = false
    // Alternates a 180° rotation of the image between OCR attempts.
    private var isMirrored = false
    // The raw MRZ text recognition engine.
    private val tessApi = TessBaseAPI()
    // Tesseract data path (the app's files directory).
    private var tessDataPath: String? = null

    // ── Initialisation ────────────────────────────────────────────────────────

    init {
        // Initialize Tesseract once for this analyzer
        referenceContext.get()?.run {
            // If the context has already been collected, this block is skipped and Tesseract is
            // never initialised.
            tessDataPath = filesDir?.absolutePath
            tessApi.init(tessDataPath, LANGUAGE)
            // The whitelist is the uppercase letters and digits plus the MRZ filler '<', which
            // limits what OCR can return to MRZ characters.
            tessApi.setVariable(
                WHITE_LIST_VARIABLE,
                "$ALLOWED_CHARACTERS<"
            )
        }
    }

    // ── ImageAnalysis.Analyzer callback ──────────────────────────────────────

    override fun analyze(image: ImageProxy) {
        // Skipped frames are still closed so CameraX keeps delivering new ones; no result is
        // reported for them.
        if (isAnalyzing) { // only one thread can analyze a bitmap at a time
            image.close()
            return
        }

        var corners: Array<Point>? = null
        var mrz: MrzInfo? = null
        var state: MrzState = MrzState.NoMrz
        val mrzImageProxy = image.image
        // Both branches below end in dispatchResult, which clears this flag again.
        isAnalyzing = true

        if (mrzImageProxy != null) {
            val originalImage: Bitmap = BitmapUtils.toBitmap(mrzImageProxy)

            thread {
                // Crops the frame size to the requested aspect ratio, e.g. a 1280x720 frame with
                // aspectRatio 2.0 gives 1280/720 ≈ 1.78 < 2.0, so Size(1280, 640); with
                // aspectRatio 1.5 it gives Size(1080, 720).
                val targetResolution: Size =
                    if (originalImage.width.toFloat() / originalImage.height < aspectRatio) {
                        Size(originalImage.width, (originalImage.width / aspectRatio).toInt())
                    } else {
                        Size((originalImage.height * aspectRatio).toInt(), originalImage.height)
                    }

                val stateOfTheImage = MrzFrame(originalImage)
                val rescaledImage = MrzDetector.detect(stateOfTheImage).also {
                    corners = it.points
                }
                // The shape checks come first, so a quad that is both badly shaped and small
                // reports NoMrz, not TooFar; no corners at all also means NoMrz.
                state = corners?.let {
                    when {
                        !QuadGeometry.isGoodPrediction(it) || !it.isMrzShape() -> MrzState.NoMrz
                        !QuadGeometry.isCloseEnough(it, targetResolution, 0.75f) -> MrzState.TooFar
                        else -> MrzState.GoodMrz
                    }
                } ?: MrzState.NoMrz

                // Only a well placed MRZ is read by OCR
                if (state == MrzState.GoodMrz) {
                    val transformedImage = BitmapUtils.prepareForOcr(
                        MrzDetector.warp(stateOfTheImage, rescaledImage)
                            .let {
                                MrzDetector.transformBitmap(it.image)
                            }
                    )

                    // Successive readable frames alternate between the upright and the 180° turned
                    // image, so a document held upside down can still be read on every second
                    // attempt.
                    val mirroredImage: Bitmap = if (isMirrored) {
                        Matrix().apply { postRotate(180f) }
                            .let { matrix ->
                                isMirrored = false
                                Bitmap.createBitmap(transformedImage, 0, 0, transformedImage.width, transformedImage.height, matrix, true)
                            }
                    } else transformedImage.also { isMirrored = true }

                    with(receiver = tessApi) {
                        setImage(mirroredImage)
                        val rawMrz = getUTF8Text()
                        // Blank OCR text leaves mrz null while the state stays GoodMrz.
                        if (rawMrz.isNotBlank()) mrz = parser.parse(rawMrz)
                    }
                }
                // This runs on the worker thread, so onResult is called there; corners are
                // reported even when the state is NoMrz or TooFar.
                dispatchResult(corners = corners, mrz = mrz, state = state)
            }
        } else dispatchResult(corners = corners, mrz = mrz, state = state)

        // Release the frame so that CameraX can deliver the next one.
        image.close()
    }

    /**
     * The flag is cleared before the callback, so a new frame can be accepted while onResult is
     * still running.
     */
    private fun dispatchResult(corners: Array<Point>?, mrz: MrzInfo?, state: MrzState) {
        isAnalyzing = false
        // Report the detection result to the caller.
        onResult(corners, mrz, state)
    }

    companion object {
        private const val ALLOWED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
        private const val WHITE_LIST_VARIABLE = "tessedit_char_whitelist"
        private const val LANGUAGE = "ocrb"
        private val parser = MrzParser()

        /**
         * Treats points 0→3 as the width and 0→1 as the height, e.g. 400 by 50 gives a ratio of 8
         * and passes, while 200 by 50 gives 4 and fails because both bounds are exclusive.
         */
        fun Array<Point>?.isMrzShape(): Boolean {
            if (this == null) return false
            val width = QuadGeometry.distance(this[0], this[3])
            val height = QuadGeometry.distance(this[0], this[1])
            val ratio = width / height
            // accept only the elongated proportions of an MRZ band
            return ratio > 4f && ratio < 10f
        }
    }
}
