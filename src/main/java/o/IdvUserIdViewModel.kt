/*
 * Holds the user-id step's state as a StateFlow. Edits publish a ValidationResult, a submit
 * publishes Error for a valid id and an invalid ValidationResult otherwise, and reset goes back to
 * Idle. Both checks run UserIdValidator against the one country read at construction.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The user-id step of identity verification, kept in IdvActivity's view model store: it checks
 * the typed user id with the enrolment's rule (UserIdValidator) for the country the flow was
 * started for (IdvActivity.start puts it under "key_country").
 */
class IdvUserIdViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the saved state lacks
     * the country.
     */
    val country: Country = requireNotNull(savedStateHandle.get<Country>("key_country"))

    private val state = MutableStateFlow<UserIdState>(UserIdState.Idle)

    private val messages = state.asStateFlow()

    init {
        // The view model outlives the screen: once no screen collects the state, a state that
        // took it elsewhere is spent, and a screen shown again starts from Idle.
        viewModelScope.launch {
            state.subscriptionCount.collect {
                // Error is a plain class without equals, hence the is check; Idle and
                // ValidationResult are left as they are. Example: the state is Done, the last
                // collector stops, the count drops to 0 and the state becomes Idle.
                if (it == 0 && state.value.let { s -> s == UserIdState.Input || s == UserIdState.Done || s is UserIdState.Error }) {
                    state.value = UserIdState.Idle
                }
            }
        }
    }

    fun messages(): StateFlow<UserIdState> = messages

    fun selectedCountry(): Country = country

    fun onUserIdChanged(userId: String) {
        // Each keystroke publishes a result; equal results collapse in the StateFlow because
        // ValidationResult is a data class.
        state.value = UserIdState.ValidationResult(UserIdValidator.isValid(userId, country))
    }

    /**
     * A valid user id starts the enrolment with the chip data and the portrait; the enrolment of
     * this version is not in the build (see README), so it ends in Error.
     */
    fun onUserIdGiven(userId: String) {
        // A valid id yields a new Error instance each time, so two submits still emit twice, since
        // distinct instances are never equal.
        state.value = if (UserIdValidator.isValid(userId, country)) UserIdState.Error() else UserIdState.ValidationResult(false)
    }

    fun reset() {
        state.value = UserIdState.Idle
    }

    sealed interface UserIdState {
        data object Idle : UserIdState

        data class ValidationResult(private val valid: Boolean) : UserIdState {
            fun isValid(): Boolean = valid
        }

        /** The enrolment succeeded: the flow goes on to the PIN of the new token. */
        data object Input : UserIdState

        data object Done : UserIdState

        class Error : UserIdState
    }
}
