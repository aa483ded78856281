/*
 * Shows the user ID entry step of identity verification and turns view model state changes into
 * navigation callbacks. The screen collects the view model's state, and a keyed effect calls
 * onNext, onError or onDone when the state becomes Input, Error or Done. IdvUserIdInput draws the
 * form; submitting locks the shared input gate, logs the click and passes the ID to the view
 * model. A back press sets a saved flag only while the gate is unlocked. That flag runs
 * BackNavigationEffect, which resets the view model before calling onBack and later clears the
 * flag.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingElementId
import com.cydalia.mobiletoken.analytics.TrackingScreenUri

/**
 * Screen for the IDV input where user enters their user id.
 *
 * @param viewModel the view model to be used for updating this screen.
 * @param onBack Callback to be called when user clicks back.
 * @param onError Callback to be called when view model state is updated with [IdvUserIdViewModel.UserIdState.Error].
 * @param onNext Callback to be called when user clicks next.
 */
@Composable
fun IdvUserIdInputScreen(
    viewModel: IdvUserIdViewModel,
    onBack: () -> Unit,
    onError: () -> Unit,
    onDone: () -> Unit,
    onNext: (Country) -> Unit
) {
    val idvUserIdState = viewModel.messages().collectAsStateWithLifecycle()
    val screenLock = rememberInputGate()
    // Saved with rememberSaveable so a pending back navigation survives activity recreation, such
    // as a rotation.
    val backNavigationHandler = rememberSaveable { mutableStateOf(false) }

    BackHandler {
        // Back presses do nothing while the gate is locked, which starts as soon as a user ID is
        // submitted.
        if (!screenLock.isLocked) {
            backNavigationHandler.value = true
        }
    }

    val userIdState = idvUserIdState.value
    // The effect is keyed on the state value, so it runs once for each new state instead of on
    // every recomposition.
    LaunchedEffect(userIdState) {
        when (idvUserIdState.value) {
            IdvUserIdViewModel.UserIdState.Input -> {
                onNext(viewModel.selectedCountry())
            }

            is IdvUserIdViewModel.UserIdState.Error -> {
                onError()
            }

            IdvUserIdViewModel.UserIdState.Done -> {
                onDone()
            }

            else -> Unit
        }
    }

    IdvUserIdInput(
        userIdState = idvUserIdState.value,
        screenLock = screenLock,
        onUserIdChanged = {
            viewModel.onUserIdChanged(it)
        },
        onUserIdGiven = {
            viewModel.onUserIdGiven(it)
        }
    )

    // The flag stays true until the reset callback clears it, so the effect stays in the
    // composition until then.
    if (backNavigationHandler.value) {
        BackNavigationEffect(
            navigate = {
                viewModel.reset()
                onBack()
            },
            reset = {
                backNavigationHandler.value = false
            }
        )
    }
}

@Composable
fun IdvUserIdInput(
    userIdState: IdvUserIdViewModel.UserIdState,
    screenLock: InputGate,
    onUserIdChanged: (String) -> Unit,
    onUserIdGiven: (String) -> Unit,
) {
    TrackedScreen(TrackingScreenUri.IDV_USER_ID_INPUT) {
        val tracker = LocalTracker.current
        UserIdScaffold(
            stringResource(R.string.GEN_USER_ID),
            screenLock = screenLock,
            stringResource(R.string.IDENTITY_DOCUMENT_VERIFYING)
        ) {
            // This is false for every state except a ValidationResult whose isValid() returns
            // true.
            val validUserId = userIdState is IdvUserIdViewModel.UserIdState.ValidationResult && userIdState.isValid()

            // onSubmit locks the gate before logging the click and forwarding the ID, so back
            // presses are ignored from that point on.
            UserIdInputContent(
                title = stringResource(R.string.GEN_USER_ID_TITLE),
                description = stringResource(R.string.ENROLMENT_USER_ID_VERIFICATION_DESCRIPTION),
                guideTitle = stringResource(R.string.ENROLMENT_USER_ID_VERIFICATION_GUIDE),
                submitButton = stringResource(R.string.GEN_BTN_NEXT),
                validUserId = validUserId,
                onChange = onUserIdChanged,
                onSubmit = { userId ->
                    screenLock.lock()
                    tracker.trackClick(TrackingElementId.IDV_START_ENROLL)
                    onUserIdGiven(userId)
                }
            )
        }
    }
}
