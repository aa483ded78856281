/*
 * Issues a passive-liveness certificate: it reads a payload for the authentication type, then runs
 * the inherited enroll with the values taken from the parameters. The block passed to enroll wraps
 * the Base64-encoded payload in a PASSIVE_LIVENESS ClientBundle and submits it through
 * restrictedAgeLambdas. enroll's outcome is returned as it is. If any step throws, the method asks
 * restrictedAgeLambdas to roll back for the app identifier and returns Failure.
 */
package idv

import java.util.Base64
import javax.inject.Inject

internal class PassiveLivenessCertificateEnrollment @Inject constructor(
    private val restrictedAgeLambdas: RestrictedAgeLambdas,
    challenge: ChallengeRepository,
    device: DeviceRepository,
    issuerIdentifierRepository: IssuerIdentifierRepository,
) : CertificateEnrollment(issuerIdentifierRepository, challenge, device) {

    internal suspend fun issueCertificate(
        authenticationType: String,
        parametersButton: CertificateEnrollment.Parameters,
    ): CertificateEnrollment.Outcome {
        runCatching {

            // A null payload makes requireNotNull throw IllegalArgumentException, which the
            // enclosing runCatching routes to the rollback path.
            val certSerialNumber = requireNotNull(
                readPayload(authenticationType)
            )

            val appIdentifier = parametersButton.appIdentifier()
            val issuer = parametersButton.issuer()
            val healthUser = parametersButton.healthUser()
            val deviceName = parametersButton.deviceName()
            val hardwareId = parametersButton.hardwareId()
            val systemUser = parametersButton.systemUser()
            val locationInfo = parametersButton.locationInfo()

            enroll(
                appIdentifier,
                locationInfo,
                issuer,
                healthUser,
                deviceName,
                hardwareId,
                systemUser,
            ) {
                // Runs only when the enrollment asks for it
                val clientBundle = ClientBundle(
                    CertificateType.PASSIVE_LIVENESS,
                    Base64.getEncoder().encodeToString(certSerialNumber),
                )

                // The app identifier is sent as the signed challenge and the hardware id as the
                // response.
                val signedChallenge = parametersButton.appIdentifier()
                val response = parametersButton.hardwareId()
                restrictedAgeLambdas.submitClientBundle(
                    signedChallenge,
                    response,
                    clientBundle,
                )
            }
        }.onSuccess { return it }

        // Any failure is reported to the service before returning the failed outcome
        runCatching {
            // Rollback has its own runCatching, so an error here is dropped and Failure is still
            // returned.
            restrictedAgeLambdas.rollback(parametersButton.appIdentifier())
        }
        return CertificateEnrollment.Outcome.Failure
    }
}
