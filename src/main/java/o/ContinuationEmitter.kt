package o

import kotlinx.coroutines.flow.FlowCollector

/* Forwards only verification error values to the downstream collector. */
class ContinuationEmitter<T>(
    private val check: FlowCollector<ScanState.VerificationErrorType>
) : FlowCollector<T> {
    /**
     * Values of any other type are dropped silently, so downstream only ever sees verification
     * errors.
     */
    override suspend fun emit(value: T) {
        if (value is ScanState.VerificationErrorType) {
            check.emit(value)
        }
    }
}
