/*
 * Runs the face-capture step by collecting the view model's capture state, reacting once to each
 * new state in a LaunchedEffect, and launching an external face camera activity whose result goes
 * back to the view model through onCaptured. PortraitCaptureScreen picks either an instruction
 * screen or a failure screen from that state, and each one records a tracked click before opening
 * the camera. A camera permission launcher and dialog run alongside, and permissionRequested
 * decides whether confirming the dialog asks the system again or calls startCapture.
 */
package o

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrilin.acuantfacecapture.camera.NorrilinFaceCameraActivity
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingElementId
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import o.PortraitCaptureViewModel.CaptureState
import o.PortraitCaptureViewModel.UiState

@Composable
private fun ReCapturePortraitScreen(
    enabled: CaptureCallbacks,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    val promptTitle = stringResource(R.string.IDENTITY_DOCUMENT_FACE_CAPTURE_FAILED_HEADER)
    CaptureScaffold(
        promptTitle,
        enabled,
    ) {
        // Remembered inside the scaffold content, so the dialog flag survives recomposition of
        // this screen.
        val exitDialog = remember { mutableStateOf(false) }
        // Back only asks for confirmation when the callbacks did not take care of it
        BackHandler {
            // When hasCameraPermission() returns true, this handler still consumes the back press
            // and nothing happens.
            if (!enabled.hasCameraPermission()) {
                exitDialog.value = true
            }
        }
        CaptureInstructions(
            image = R.drawable.error,
            title = stringResource(R.string.IDENTITY_DOCUMENT_FACE_CAPTURE_FAILED_TITLE),
            // The description is the screen's composable singleton (IdvPortraitCaptureScreenSingletons).
            descriptionContent = IdvPortraitCaptureScreenSingletons.INSTANCE.lambda as @Composable () -> Unit,
            action = stringResource(R.string.IDENTITY_DOCUMENT_FACE_CAPTURE_FAILED_CONTINUE),
            onClick = onRetry,
        )

        if (exitDialog.value) {
            // The dialog's first callback leaves through onBack and the second only clears the
            // flag; the composer and a zero flags value are passed explicitly.
            NavigationRes.IdvCancelEnrolmentDialog(onBack, { exitDialog.value = false }, currentComposer, 0)
        }
    }
}

@Composable
fun IdvPortraitCaptureScreen(
    viewModel: PortraitCaptureViewModel,
    onBack: () -> Unit,
    onCompleted: (country: Country) -> Unit,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so transitions are observed only
    // while the screen is visible.
    val state = viewModel.captureState()
        .collectAsStateWithLifecycle()
    val callbacks = rememberCaptureCallbacks(nextEnabled = false)

    val showPermissionDialog = remember { mutableStateOf(false) }
    val permissionRequested = remember { mutableStateOf(false) }
    val captureState = state.value

    // Keyed on the collected value, so the effect restarts for each distinct state; an equal state
    // emitted again does not run the branch twice.
    LaunchedEffect(captureState) {
        when (state.value) {
            is CaptureState.Captured -> callbacks.onCancel()
            is CaptureState.Completed -> onCompleted(viewModel.selectedCountry())
            CaptureState.Cancelled -> onBack()
            // setImageUrl() is called with no argument before handing control to onRetry.
            CaptureState.Retake -> {
                viewModel.setImageUrl()
                onRetry()
            }

            CaptureState.Failed -> callbacks.onCameraRequested()
            else -> {}
        }
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // The "imageUrl" extra is forwarded with the current Captured image, or null
                    // in any other state; a missing data intent or extra falls through to
                    // onCancel.
                    result.data?.getStringExtra("imageUrl")?.let { url ->
                        val image = (state.value as? CaptureState.Captured)?.image
                        viewModel.onCaptured(url, image)
                    } ?: callbacks.onCancel()
                }

                // The user leaving the camera without a result is treated like a cancellation; any
                // other result code is ignored.
                Activity.RESULT_CANCELED -> {
                    callbacks.onCancel()
                }

                else -> {}
            }
        },
    )

    // Built once for this composition and reused for every launch, so the context captured here is
    // the first one seen.
    val cameraIntent = remember {
        Intent(context, NorrilinFaceCameraActivity::class.java).apply {
            val options = FaceCaptureOptions(
                livenessEnabled = true,
                mode = FaceCaptureMode.HgLiveness,
            )
            // putExtra accepts the options only through a Parcelable or Serializable overload, so
            // FaceCaptureOptions must be one of these.
            putExtra("faceCaptureOptions", options)
        }
    }

    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { isGranted: Boolean ->
            if (isGranted) {
                showPermissionDialog.value = false
                launcher.launch(cameraIntent)
            } else {
                permissionRequested.value = true
                showPermissionDialog.value = true
            }
        },
    )

    // Continuing saves the Captured image's url, or null when the state is not Captured, before
    // calling onContinue.
    PortraitCaptureScreen(
        state = captureState,
        enabled = callbacks,
        onBack = {
            viewModel.setImageUrl((state.value as? CaptureState.Captured)?.image?.url())
            onContinue()
        },
        onCapture = {
            launcher.launch(cameraIntent)
        },
    )

    // noAccess is true only after the camera permission has been refused at least once.
    if (showPermissionDialog.value) {
        // The arguments are the refused flag, a dismiss action that only hides the dialog, and a
        // confirm action.
        IdvCameraPermissionDialogKt.IdvCameraPermissionDialog(
            permissionRequested.value,
            { showPermissionDialog.value = false },
            {
                showPermissionDialog.value = false
                // Once the permission was refused, the view model takes over instead of asking again
                if (permissionRequested.value) {
                    viewModel.startCapture()
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            },
            currentComposer,
            0,
        )
    }
}

@Composable
fun PortraitCaptureScreen(
    state: UiState,
    enabled: CaptureCallbacks,
    onBack: () -> Unit,
    onCapture: () -> Unit,
) {
    // Only Captured and Failed show the failure screen; for example, Retake or Completed falls to
    // the instruction screen.
    if (state is CaptureState.Captured || state == CaptureState.Failed) {
        TrackedScreen(TrackingScreenUri.IDV_FACE_CHECK_FAILED) {
            val screen = LocalTracker.current
            // On retry, the callbacks are notified first, then the click is tracked, and only then
            // does onCapture launch the camera.
            ReCapturePortraitScreen(
                enabled = enabled,
                onRetry = {
                    enabled.onCameraRequested()
                    screen.trackClick(TrackingElementId.IDV_OPEN_FACE_CAMERA)
                    onCapture()
                },
                onBack = onBack,
            )
        }
    } else {
        TrackedScreen(TrackingScreenUri.IDV_FACE_SCAN_INSTRUCTIONS) {
            val screen = LocalTracker.current
            // Uses the same order as retry: notify the callbacks, track the click, then launch.
            CapturePortraitScreen(
                enabled = enabled,
                onCapture = {
                    enabled.onCameraRequested()
                    screen.trackClick(TrackingElementId.IDV_OPEN_FACE_CAMERA)
                    onCapture()
                },
            )
        }
    }
}

@Composable
private fun CapturePortraitScreen(enabled: CaptureCallbacks, onCapture: () -> Unit) {
    // This instruction screen has no back handler of its own, unlike the failure screen above.
    val promptTitle = stringResource(R.string.IDENTITY_DOCUMENT_CAPTURE_FACE_HEADER)
    CaptureScaffold(
        promptTitle,
        enabled,
    ) {
        CaptureInstructions(
            image = R.drawable.face_recognition,
            title = stringResource(R.string.IDENTITY_DOCUMENT_CAPTURE_FACE_TITLE),
            description = stringResource(R.string.IDENTITY_DOCUMENT_CAPTURE_FACE_DESCRIPTION),
            action = stringResource(R.string.IDENTITY_DOCUMENT_PASSPORT_BUTTON),
            onClick = onCapture,
        )
    }
}
