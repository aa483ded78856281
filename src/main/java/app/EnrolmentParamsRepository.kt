/*
 * Suspend getters and setters per stored field, plus a flow of whole snapshots and clearAll to
 * reset them all.
 */
package app

import app.Enrolment.State
import kotlinx.coroutines.flow.Flow
import o.Country
import o.Language

/**
 * The parameters of an enrolment in progress, kept between app starts.
 */
interface EnrolmentParamsRepository {
    /** Emits the stored parameters again on every change. */
    fun settings(): Flow<Settings>

    suspend fun setAlias(alias: String)

    suspend fun getAlias(): String?

    suspend fun setSegment(segment: String)

    suspend fun getSegment(): String?

    suspend fun setMethod(method: String)

    suspend fun getMethod(): String?

    suspend fun setState(state: State)

    /**
     * Non-null, unlike the other getters and unlike Settings.state.
     */
    suspend fun getState(): State

    suspend fun setCountry(country: Country)

    suspend fun getCountry(): Country?

    suspend fun setLanguage(language: Language)

    suspend fun getLanguage(): Language?

    suspend fun clearAll()

    /**
     * A data class, so equality compares all six fields; each may be null.
     */
    data class Settings(
        val alias: String?,
        val segment: String?,
        val language: Language?,
        val country: Country?,
        val method: String?,
        val state: State?,
    )
}
