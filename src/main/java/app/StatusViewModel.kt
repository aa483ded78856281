/*
 * Exposes the text and status flows of two injected repositories to the UI as LiveData.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject

class StatusViewModel @Inject constructor(
    private val textRepository: TextRepository,
    private val statusRepository: StatusRepository
) : ViewModel() {
    /**
     * Each call wraps the flow in a new LiveData instance.
     */
    fun text(): LiveData<String> =
        textRepository.textFlow().asLiveData()

    fun status(): LiveData<Boolean> =
        statusRepository.statusFlow().asLiveData()
}
