/*
 * Client for the validation backend, built from two Retrofit instances. Validation, ordering,
 * cancelling, token deletion, polling and client registration go through serviceFactory, and push
 * registration goes through mtaServiceFactory. Suspend calls run through execute, which maps
 * failures to ServiceException, and blocking calls read their responses with
 * ResponseParser.parseBody. The Rx calls replace any error with
 * ServiceException("error_bad_response") and drop its cause. Most request objects are cleared with
 * clear() after use.
 */
package o

import com.cydalia.mobiletoken.api.NoNetworkException
import com.cydalia.mobiletoken.api.ServiceException
import com.cydalia.mobiletoken.api.ValidationException
import com.cydalia.mobiletoken.inapp.model.RegisterNotificationsRequest
import com.cydalia.mobiletoken.inapp.model.ServiceError
import com.cydalia.mobiletoken.inapp.service.MtaManagementApi
import com.cydalia.mobiletoken.verifyserver.api.ValidationApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.Retrofit
import shared.CancelOrderRequest
import shared.ChannelEventsResponse
import shared.ClientRegistrationRequest
import shared.DeleteTokenRequest
import shared.GetChannelEventsRequest
import shared.OrderRequest
import shared.OrderResponse
import shared.ValidationRequest
import shared.ValidationResult
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidationService @Inject constructor(
  private val serviceFactory: Retrofit,
  mtaServiceFactory: Retrofit,
  private val deviceInfo: DeviceInfo
) {
  /**
   * Validation calls go through serviceFactory, and the same factory is passed to error mapping;
   * notification registration goes through mtaServiceFactory instead.
   */
  private val validationApi: ValidationApi = serviceFactory.create(ValidationApi::class.java)
  private val mtaApi: MtaManagementApi = mtaServiceFactory.create(MtaManagementApi::class.java)

  @Throws(ServiceException::class)
  suspend fun validate(transactionId: String, signedData: SignedData): ValidationResult {
    // The signed data is sent as its toString() text, so that string form is what the request
    // carries.
    val request = ValidationRequest(transactionId, signedData.toString())
    val response = execute(serviceFactory) { validationApi.validateResponse(request) }
    // The request is cleared only after a normal return; if execute throws, clear is skipped and
    // the request keeps its data.
    request.clear()
    return response
  }

  @Throws(ServiceException::class)
  fun validateOtp(otp: String?, signedData: SignedData): ValidationResult? {
    val request = ValidationRequest(otp, signedData.toString())
    val response = ResponseParser.parseBody(validationApi.validateOtp(request), serviceFactory)
    request.clear()
    return response
  }

  @Throws(ServiceException::class)
  suspend fun cancel(transactionId: String) {
    val request = CancelOrderRequest(transactionId)
    // The response body is discarded; only a thrown ServiceException tells the caller the cancel
    // failed.
    execute(serviceFactory) { validationApi.cancelOrder(request) }
  }

  /**
   * The request is built lazily inside the Single, so DeviceInfo is read at subscription. An error
   * from building the request or from the call becomes the same
   * ServiceException("error_bad_response").
   */
  fun register(token: String, publicKey: String, deviceId: String): Single<ValidationResult> =
    registrationRequest(token, publicKey, deviceId)
      .flatMap { request -> validationApi.registerNotifications(request) }
      .onErrorResumeNext { Single.error<ValidationResult>(ServiceException("error_bad_response")) }

  private fun registrationRequest(
    token: String,
    publicKey: String,
    deviceId: String,
  ): Single<ClientRegistrationRequest> = Single.fromCallable {
    // Arguments are positional: token, key, device id, the fixed "ANDROID" text, app version, the
    // fixed "MTA" text and OS version. Their order must match ClientRegistrationRequest's
    // constructor.
    ClientRegistrationRequest(
      token,
      publicKey,
      deviceId,
      "ANDROID",
      deviceInfo.appVersion(),
      "MTA",
      deviceInfo.osVersion()
    )
  }

  /**
   * Authorization and clientDeviceId go to the call itself rather than into the body. A new random
   * UUID is created each time the Completable is subscribed, so a resubscription sends a different
   * id.
   */
  fun registerNotifications(
    pushToken: String,
    deviceId: String,
    publicKeyId: String,
    clientDeviceId: String,
    authorization: String,
  ): Completable =
    createRequest(pushToken, deviceId, publicKeyId)
      .flatMapCompletable { request ->
        mtaApi.registerNotifications(
          authorization,
          clientDeviceId,
          UUID.randomUUID().toString(),
          request!!
        )
      }
      .onErrorResumeNext { Completable.error(ServiceException("error_bad_response")) }

  /**
   * Lazy like registrationRequest, so a constructor failure surfaces as a stream error that
   * registerNotifications maps.
   */
  private fun createRequest(
    pushToken: String,
    deviceId: String,
    publicKeyId: String,
  ): Single<RegisterNotificationsRequest> =
    Single.fromCallable { RegisterNotificationsRequest(pushToken, deviceId, publicKeyId) }

  @Throws(ServiceException::class)
  fun deleteToken(transactionId: String?) {
    // deleteToken is the only caller here that passes true as parseBody's third argument; the
    // parsed value is discarded.
    val request = DeleteTokenRequest(transactionId)
    // The request is cleared only after the call returns without throwing.
    ResponseParser.parseBody(validationApi.deleteToken(request), serviceFactory, true)
    request.clear()
  }

  @Throws(ServiceException::class)
  suspend fun order(token: String, timeToExpire: Int, api: String): OrderResponse {
    // timeToExpire is sent as decimal text, e.g. 300 becomes "300", alongside device and app
    // details read from DeviceInfo at call time.
    val request = OrderRequest(
      token,
      timeToExpire.toString(),
      api,
      deviceInfo.osVersion(),
      deviceInfo.model(),
      deviceInfo.manufacturer(),
      deviceInfo.deviceName(),
      DeviceInfo.deviceFingerprint(false),
      deviceInfo.appName(),
      deviceInfo.appPackage()
    )
    val response = execute(serviceFactory) { validationApi.getOrder2(request) }
    request.clear()
    return response
  }

  @Throws(ServiceException::class)
  fun cancelPolling(transactionId: String?, attempt: Int): ChannelEventsResponse {
    // The attempt count is likewise sent as text, e.g. 3 becomes "3".
    val request = GetChannelEventsRequest(transactionId, attempt.toString())
    val response = ResponseParser.parseBody(validationApi.cancelPolling(request), serviceFactory)
    request.clear()
    // Fails with NullPointerException if the call yields no response, although the return type is
    // non-null.
    return response!!
  }

  companion object {
    /**
     * Not referenced within this class.
     */
    const val MAX_ATTEMPTS = 8

    // Runs the call and maps unsuccessful responses, network and parsing failures to ServiceException
    @Throws(ServiceException::class)
    private suspend fun <T> execute(
      serviceFactory: Retrofit,
      call: suspend () -> Response<T>,
    ): T {
      try {
        val response = call()
        if (!response.isSuccessful()) {
          // The error built from the unsuccessful response is thrown inside the try, so the catch
          // branches below also see it.
          throw ResponseParser.buildError(serviceFactory, response, ServiceError::class.java)
        }
        // The body is checked before it is returned, so a successful response with an invalid body
        // surfaces as "error_bad_response" through the ValidationException branch rather than
        // reaching the caller.
        ResponseParser.checkBody(response.body(), false)
        // A null body that checkBody lets through makes requireNotNull throw
        // IllegalArgumentException, which no branch below maps.
        return requireNotNull(response.body())
      } catch (e: NoNetworkException) {
        throw ServiceException("error_network", e)
      } catch (e: ValidationException) {
        throw ServiceException("error_bad_response", e)
      } catch (e: IOException) {
        throw ServiceException("error_bad_response", e)
      }
    }
  }
}
