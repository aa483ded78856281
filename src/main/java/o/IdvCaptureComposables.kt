/*
 * Compose building blocks for the portrait and user-id screens. Two aliases name the scaffold's
 * OverlayState by role, and their extensions read or flip its visibility; the remember functions
 * keep one instance across recompositions. The two scaffold functions pass that state to
 * MtaScaffold, CaptureInstructions and UserIdInputContent lay out the screen bodies, and
 * BackNavigationEffect runs a navigation once when it enters composition.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydalia.mobiletoken.R
import ui.MtaScaffold
import ui.OverlayState
import widget.NccButton

/**
 * The busy state of the portrait and user-id screens: the scaffold's overlay (ui.OverlayState),
 * shown from the camera request or the submit until the screen moves on.
 */
typealias CaptureCallbacks = OverlayState
typealias InputGate = OverlayState

/**
 * Locked exactly while the overlay is visible.
 */
val InputGate.isLocked: Boolean get() = isVisible

fun InputGate.lock() = show()

/**
 * Reads the overlay's visibility, so it is true from onCameraRequested until onCancel.
 */
fun CaptureCallbacks.hasCameraPermission(): Boolean = isVisible

fun CaptureCallbacks.onCameraRequested() = show()

fun CaptureCallbacks.onCancel() = dismiss()

/**
 * remember has no key, so nextEnabled is read only on the first composition; later values are
 * ignored until the call leaves composition.
 */
@Composable
fun rememberCaptureCallbacks(nextEnabled: Boolean): CaptureCallbacks = remember { OverlayState(nextEnabled) }

@Composable
fun rememberInputGate(): InputGate = remember { OverlayState() }

/** The portrait screens' frame: a titled scaffold whose overlay follows [enabled]. */
@Composable
fun CaptureScaffold(title: String, enabled: CaptureCallbacks, content: @Composable () -> Unit) {
    MtaScaffold(title, currentSelectedTab = enabled, showNavigationIcon = false) { content() }
}

/** The user-id screen's frame: while [screenLock] is locked, an overlay shows [lockText]. */
@Composable
fun UserIdScaffold(title: String, screenLock: InputGate, lockText: String, content: @Composable () -> Unit) {
    MtaScaffold(title, currentSelectedTab = screenLock, titleSuffix = lockText, showNavigationIcon = false) { content() }
}

/** An image, a title, a description (a text or [descriptionContent]) and one action button. */
@Composable
fun CaptureInstructions(
    @DrawableRes image: Int,
    title: String,
    description: String? = null,
    descriptionContent: @Composable () -> Unit = {},
    action: String,
    onClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Image(painterResource(image), contentDescription = null)
        Text(title)
        // A non-null description wins; descriptionContent is composed only when description is
        // null.
        if (description != null) Text(description) else descriptionContent()
        NccButton(modifier = Modifier.fillMaxWidth(), text = action, onClick = onClick)
    }
}

/** A title, a description and a guide, the user-id field and the submit button, enabled for a valid id. */
@Composable
fun UserIdInputContent(
    title: String,
    description: String,
    guideTitle: String,
    submitButton: String,
    validUserId: Boolean,
    onChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    // Kept with remember rather than rememberSaveable, so the typed id survives recomposition but
    // not recreation of the activity.
    val userId = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title)
        Text(description)
        Text(guideTitle)
        TextField(
            value = userId.value,
            onValueChange = {
                userId.value = it
                onChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // The click lambda reads userId when it runs, so onSubmit gets the latest text. Enabling
        // depends only on the caller's validUserId, which onChange lets the caller recompute.
        NccButton(modifier = Modifier.fillMaxWidth(), enabled = validUserId, text = submitButton) { onSubmit(userId.value) }
    }
}

/** Runs [navigate] once, then [reset], so that a later back press navigates again. */
@Composable
fun BackNavigationEffect(navigate: () -> Unit, reset: () -> Unit) {
    // Keyed on Unit, so it runs once each time the call enters composition, not on recomposition;
    // reset follows navigate unless navigate throws.
    LaunchedEffect(Unit) {
        navigate()
        reset()
    }
}
