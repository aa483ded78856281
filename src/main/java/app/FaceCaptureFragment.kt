/*
 * Runs a face capture screen in which each analyzer result is mapped into preview coordinates and
 * turned into a guidance state that both the overlay and the face graphic show. Once the face
 * stays good and steady for the countdown, a capture starts and its image or error goes to the
 * listener. onViewCreated inflates the overlay, onResume attaches the face graphic, and
 * setUpImageAnalysis routes frames to onFaceDetected. The fields carry state from frame to frame:
 * the last state and rect for the blink and movement checks, the hold start time for the
 * countdown, and a too-far flag that stays set.
 */
package app

import o.FaceAnalyzer
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import com.norrilin.acuantfacecapture.overlays.FacialGraphicOverlay
import java.io.Serializable
import kotlin.math.ceil

class FaceCaptureFragment: BaseCameraFragment() {
    private var overlay: FacialGraphicOverlay? = null
    private var faceGraphic: FaceGraphic? = null
    private var overlayBinding: FaceOverlayBinding? = null
    private var faceGuideImage: ImageView? = null
    /**
     * Set when a GoodFace frame is seen during the blink step, and cleared by resetTimer unless it
     * is called with false.
     */
    private var sawOpenEyes = false
    /**
     * The countdown is measured from this time, and every resetTimer call moves it to now.
     */
    private var holdStartTime = System.currentTimeMillis()
    /**
     * Set only by enableBlinkCheck and never cleared, so the blink step stays on for the
     * fragment's lifetime.
     */
    private var blinkCheckEnabled = false
    /**
     * Set on a too-far frame and cleared only when a good frame arrives with screenDistance of at
     * least 0.5625.
     */
    private var wasTooFar = false
    private var blinkDetected = false
    private var lastFaceState = FaceState.NoFace
    /**
     * The preview-space face rect from the previous handled frame, or null when that frame had
     * none.
     */
    private var lastFaceRect: Rect? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // drop an overlay left over from an earlier view before inflating a new one
        overlayBinding?.root?.let { overlayRoot ->
            cameraBinding()!!.root.removeView(overlayRoot)
        }
        overlayBinding = FaceOverlayBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), cameraBinding()!!.root, true
        )
        overlay = overlayBinding?.facialGraphicOverlay
        faceGuideImage = overlayBinding?.faceGuideImage
        faceGuideImage?.imageAlpha = 0x99
        overlay?.setOptions(options())
    }

    override fun onResume() {
        super.onResume()
        // The graphic is built once and reused, and it is passed to the overlay's
        // ICustomTabsCallback on every resume.
        overlay?.let { preview ->
            if (faceGraphic == null) {
                faceGraphic = FaceGraphic(preview).also {
                    it.setOptions(options())
                }
            }

            preview.ICustomTabsCallback(faceGraphic!!)
        }
    }

    override fun onDestroy() {
        overlay?.extraCallbackWithResult()
        overlay = null
        faceGraphic = null

        super.onDestroy()
    }

    /**
     * Clears blink progress, restarts the hold clock and sends the graphic back to Align with no
     * rect.
     */
    override fun resetState() {
        resetTimer()
        overlay?.extraCallbackWithResult()
        faceGraphic?.animateTo(null, OverlayState.Align)
    }

    companion object {
        // true when the face rect moved away from where it was on the previous frame
        private fun checkOverlap(rect1: Rect?, rect2: Rect?): Boolean {
            // A null rect on either side never counts as movement, so the first frame after a face
            // reappears cannot trigger KeepSteady.
            return if (rect1 == null || rect2 == null) {
                false
            } else {
                FaceRectUtils.centerDistance(rect1, rect2) > 32f
            }
        }

        fun newInstance(options: FaceCaptureOptions): FaceCaptureFragment {
            return FaceCaptureFragment().also {
                val bundle = Bundle()
                // The cast throws at runtime if the options object does not implement
                // Serializable.
                bundle.putSerializable(
                    "options_internal",
                    options as Serializable
                )
                it.arguments = bundle
            }
        }
    }

    fun enableBlinkCheck() {
        blinkCheckEnabled = true
    }

    /**
     * With reset set to false, the blink progress is kept but the hold clock still restarts, so
     * the countdown only begins after the blink step is finished.
     */
    private fun resetTimer(
        reset: Boolean = true
    ) {
        if (reset) {
            sawOpenEyes = false
            blinkDetected = false
        }
        holdStartTime = System.currentTimeMillis()
    }

    private fun onFaceDetected(
        faceFrame: Rect?,
        faceState: FaceState,
        screenDistance: Float
    ) {
        // Frames are ignored while a capture runs or while the fragment is detached, so they leave
        // the stored last state and rect unchanged.
        if (isCapturing() || !isAdded()) {
            return
        }

        val analysisResolution = imageAnalysis()?.resolutionInfo?.resolution
        val previewView = cameraBinding()?.previewView
        // The bound is null when the face rect, the analysis resolution or the preview view is
        // missing, and the graphic then animates with no rect.
        val faceGraphicBound = if (faceFrame != null && analysisResolution != null && previewView != null) {
            faceGraphic?.setViewWidth(previewView.width)

            FaceRectUtils.fitToView(faceFrame, analysisResolution, previewView)
        } else {
            null
        }

        // a face that reaches outside the preview counts as no face
        val adjustedGoodFaceState =
            if (previewView != null && faceGraphicBound != null && !Rect(
                    previewView.left,
                    previewView.top,
                    previewView.right,
                    previewView.bottom
                ).contains(faceGraphicBound)
            ) {
                FaceState.NoFace
            } else {
                faceState
            }

        // The guide image is shown only for NoFace and is hidden for every other state.
        faceGuideImage?.visibility = View.INVISIBLE
        when (adjustedGoodFaceState) {
            FaceState.NoFace -> {
                faceGuideImage?.visibility = View.VISIBLE

                overlay?.setState(OverlayState.Align)
                faceGraphic?.animateTo(null, OverlayState.Align)
                resetTimer()
            }
            FaceState.FaceTooFar -> {
                overlay?.setState(OverlayState.MoveCloser)
                wasTooFar = true
                faceGraphic?.animateTo(faceGraphicBound, OverlayState.MoveCloser)
                resetTimer()
            }
            FaceState.FaceTooClose -> {
                overlay?.setState(OverlayState.MoveBack)
                faceGraphic?.animateTo(faceGraphicBound, OverlayState.MoveBack)
                resetTimer()
            }
            FaceState.FaceAngled -> {
                overlay?.setState(OverlayState.FixRotation)
                faceGraphic?.animateTo(faceGraphicBound, OverlayState.FixRotation)
                resetTimer()
            }
            else -> {
                // After a too-far frame, good frames keep asking the user to move closer until
                // screenDistance reaches 0.5625, so a face near the limit does not flicker between
                // states.
                if (wasTooFar && screenDistance < 0.5625f) {
                    overlay?.setState(OverlayState.MoveCloser)
                    faceGraphic?.animateTo(faceGraphicBound, OverlayState.MoveCloser)
                    resetTimer()
                } else {
                    wasTooFar = false
                    // Movement between frames is checked before the blink and hold steps, and any
                    // movement restarts both the blink progress and the countdown.
                    if (checkOverlap(
                            faceGraphicBound,
                            lastFaceRect
                        )
                    ) {
                        overlay?.setState(OverlayState.KeepSteady)
                        faceGraphic?.animateTo(faceGraphicBound, OverlayState.KeepSteady)
                        resetTimer()
                    } else if (blinkCheckEnabled && !blinkDetected) {
                        // a blink counts once open eyes are followed by closed eyes and then open eyes again
                        if (sawOpenEyes
                            && lastFaceState == FaceState.EyesClosed
                            && adjustedGoodFaceState == FaceState.GoodFace
                        ) {
                            blinkDetected = true
                        }

                        if (adjustedGoodFaceState == FaceState.GoodFace) {
                            sawOpenEyes = true
                        }

                        overlay?.setState(
                            OverlayState.Blink
                        )
                        faceGraphic?.animateTo(faceGraphicBound, OverlayState.Blink)
                        // The blink prompt repeats on each frame until blinkDetected becomes true.
                        resetTimer(false)
                    } else if ((System.currentTimeMillis() - holdStartTime) < (options().countdownSeconds() * 1000)) {
                        overlay?.setState(
                            OverlayState.Hold,
                            options().countdownSeconds() - ceil(((System.currentTimeMillis() - holdStartTime) / 1000).toDouble()).toInt()
                        )
                        faceGraphic?.animateTo(faceGraphicBound, OverlayState.Hold)
                    } else {
                        overlay?.setState(
                            OverlayState.Capturing
                        )
                        faceGraphic?.animateTo(faceGraphicBound, OverlayState.Capturing)
                        if (!isCapturing()) {
                            capture(object : CaptureCallback() {
                                override fun onImageCaptured(livenessImageExtra: String) {
                                    listener().onCaptured(livenessImageExtra)
                                }

                                override fun onError(statusUnderneathLivenessDialog: CaptureError) {
                                    listener().onError(
                                        statusUnderneathLivenessDialog
                                    )
                                }
                            })
                        }
                    }
                }
            }
        }

        // Saved after every handled frame, so the blink check can compare the current frame with
        // an EyesClosed frame just before it.
        lastFaceState = adjustedGoodFaceState
        lastFaceRect = faceGraphicBound
    }

    override fun setUpImageAnalysis(targetAspectRatio: Int, targetRotation: Int) {
        // If building the analyzer throws IllegalStateException, the listener gets error -9999 and
        // no analysis use case is set, so onFaceDetected never runs.
        val faceScanner = try {
            FaceAnalyzer { faceFrame, faceState, screenDistance ->
                onFaceDetected(faceFrame, faceState, screenDistance)
            }
        } catch (exception: IllegalStateException) {
            listener().onError(
                CaptureError(
                    -9999,
                    "Unexpected error occurred, usually indicates a try catch caught an error that was not expected to be hit.",
                    exception.toString()
                )
            )
            return
        }

        // The analyzer runs on cameraExecutor, and the built use case is handed to
        // setImageAnalysis.
        ImageAnalysis.Builder()
            .setTargetAspectRatio(targetAspectRatio)
            .setTargetRotation(targetRotation)
            .build()
            .apply {
                setAnalyzer(cameraExecutor(), faceScanner)
            }
            .also(::setImageAnalysis)
    }
}
