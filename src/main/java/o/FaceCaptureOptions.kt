/*
 * Bundles the face camera settings as a Serializable value, so it can be put into an Intent extra.
 */
package o

import java.io.Serializable

/** What the face camera is asked for: liveness checking and the capture mode. */
data class FaceCaptureOptions(
    val livenessEnabled: Boolean,
    val mode: FaceCaptureMode,
) : Serializable

enum class FaceCaptureMode {
    HgLiveness
}
