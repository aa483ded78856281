/*
 * Turns an enrolment lookup into an activation result, and reads a captured face image from disk.
 * activate asks the enrolment repository for the session's data. A patch-required answer returns
 * the inputs bundled for patching. Found data goes with the inputs to the activation repository. A
 * missing record, or any outcome that is not Ready, becomes Error. readFaceImage moves the
 * blocking file read onto the injected dispatcher and hands it to FileReader, which removes the
 * file after each attempt.
 */
package o

import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.EnrolmentRepository.LookupResult

internal abstract class AnimatorRes(
    private val dispatcher: CoroutineDispatcher,
    private val enrolmentRepository: EnrolmentRepository,
    private val activationRepository: ActivationRepository, 
) {
    /**
     * Processing activation
     * */
    protected suspend fun activate(idvSessionId: String,
                                   signingOrderId: String,
                                   enrolId: String,
                                   nonce: String,
                                   verifier: String,
                                   languageCode: String,
                                   clientId: String,
                                   viewProvider: suspend () -> RequestContext): ActivationResult =

        enrolmentRepository.find(idvSessionId, viewProvider).let { lookup ->
            when (lookup) {
                // Arguments are positional and follow the data class's field order, not activate's
                // parameter order; because every field is a String, a reordering on either side
                // would swap values without a compile error.
                LookupResult.PatchRequired -> {
                    ActivationResult.PatchNeeded(
                        PatchIdvDataEnrolmentParams(
                            idvSessionId, enrolId, signingOrderId, nonce, languageCode, verifier, clientId
                        )
                    )
                }
                is LookupResult.Found -> {
                    // Only the enrol-side values and the found enrolment data reach activation;
                    // idvSessionId and signingOrderId are used only for the lookup and the patch
                    // path.
                    activationRepository.activate(
                        enrolId,
                        nonce,
                        verifier,
                        languageCode,
                        clientId, lookup.enrolmentData
                    ).let { outcome ->
                        when (outcome) {
                            is ActivationOutcome.Ready -> {
                                ActivationResult.Success(outcome.activationCode, outcome.temporaryPin)
                            }
                            else -> {
                                // Every outcome besides Ready collapses to this single Error, so
                                // callers cannot tell activation failures apart.
                                ActivationResult.Error
                            } 
                        }
                    }
                }
                LookupResult.Missing -> {
                    ActivationResult.Error
                }
            }
        }


    /**
     * Reads the face image from the file.
     *
     * @param path the path to the image.
     */
    protected suspend fun readFaceImage(path: String): ByteArray? = withContext(dispatcher) {
        // Because the file is deleted afterwards, a second call with the same path fails to open
        // it and yields null.
        FileReader.read(path)
    }

    companion object FileReader {
        /**
         * Reads the face image from the file and deletes the file afterwards.
         *
         * @param path the path to the image.
         */
        fun read(path: String): ByteArray? {
            val file = File(path)
            var bufferedInputStream: BufferedInputStream? = null
            return try {
                // The buffer is sized from the file length at this moment; a missing file reports
                // length 0, and opening it on the next line then throws.
                val imageData = ByteArray(file.length().toInt())
                bufferedInputStream = BufferedInputStream(FileInputStream(file))
                bufferedInputStream.read(imageData, 0, imageData.size)
                imageData
            } catch (e: Exception) {
                Log.e("BaseIdvEnrolmentDataUseCase", "Error while constructing the face image", e)
                null
            } finally {
                bufferedInputStream?.close()
                // Deletion sits in finally, so the image file is removed whether reading succeeded
                // or threw.
                file.delete()
            }
        }
    }

    /**
     * Activation result
     * */
    sealed class ActivationResult {
        /**
         * Success:
         *
         * activation code and temporary PIN.
         * */
        data class Success(val activationCode: String, val temporaryPin: String) : ActivationResult()

        /**
         * Patch is needed
         * */
        data class PatchNeeded(val patchEnrolmentParams: PatchIdvDataEnrolmentParams) : ActivationResult()

        /**
         * Error
         * */
        data object Error : ActivationResult()
    }

    /**
     *  Params.
     * */
    data class PatchIdvDataEnrolmentParams(
        val idvSessionId: String,
        val enrolId: String,
        val signingOrderId: String,
        val nonce: String,
        val languageCode: String,
        val verifier: String,
        val clientId: String
    )
}
