/*
 * Runs Retrofit calls synchronously and turns the outcome into either a checked body or a
 * ServiceException carrying an error code. A successful response goes through checkBody, which
 * rejects a missing body unless that is allowed and runs validate on Validatable bodies. A failed
 * response is decoded by buildError into the server's ServiceError code. Network failures map to
 * the error_network code, and validation and I/O failures map to error_bad_response. parseError
 * offers a lenient decode that yields null instead of throwing.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.cydalia.mobiletoken.api.NoNetworkException;
import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.api.ValidationException;
import com.cydalia.mobiletoken.inapp.model.ServiceError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ResponseParser {

    public static <T> T parseBody(final Call<T> theCall, final Retrofit retrofit) throws ServiceException {
        // Same as the three-argument form, with a null body rejected.
        return parseBody(theCall, retrofit, false);
    }

    public static <T> T parseBody(final Call<T> theCall, final Retrofit theRetrofit, final boolean theAllowNullBody) throws ServiceException {
        T body;
        try {
            // execute blocks the calling thread until the response arrives, so this must not run
            // on the main thread.
            Response<T> response = theCall.execute();
            if (response.isSuccessful()) {
                body = response.body();
                checkBody(body, theAllowNullBody);
                return body;
            } else {
                // buildError returns the exception rather than throwing it, so it is thrown here.
                throw buildError(theRetrofit, response, ServiceError.class);
            }
        } catch (NoNetworkException e) {
            // Lost connectivity becomes error_network; validation and other I/O failures below
            // become error_bad_response.
            throw new ServiceException("error_network", e);
        } catch (ValidationException | IOException e) {
            throw new ServiceException("error_bad_response", e);
        }
    }

    public static <E extends ServiceError> ServiceException buildError(final Retrofit theRetrofit, final Response<?> theResponse, final Class<E> theErrorClass) {
        // The converter is looked up outside the try, so a failure to find one is not turned into
        // error_bad_response.
        final Converter<ResponseBody, E> errorConverter = theRetrofit.responseBodyConverter(theErrorClass, new Annotation[0]);

        try {
            ResponseBody errorBody = theResponse.errorBody();
            // A missing error body or a null errorCode is routed through the catch below and
            // yields error_bad_response.
            if (errorBody == null) {
                throw new IOException("Null body in response: " + theResponse);
            }

            ServiceError serviceError = errorConverter.convert(errorBody);
            String errorCode = serviceError.getErrorCode();

            if (errorCode == null) {
                throw new IOException("ErrorCode is null");
            }

            // The cause always carries the message error_bad_response, so the server's code is the
            // only detail this exception keeps.
            IOException cause = new IOException("error_bad_response");

            return new ServiceException(errorCode, cause);

        } catch (IOException | JsonSyntaxException e) {
            // JsonSyntaxException is caught as well, because Gson reports malformed JSON with it
            // rather than with an IOException.
            return new ServiceException("error_bad_response", e);
        }
    }

    /**
     * Example: null with allowNull true passes and null with false throws; a non-null body that is
     * not Validatable passes unchecked; an IllegalArgumentException from validate is wrapped in
     * ValidationException.
     */
    public static <T> void checkBody(T clazz, boolean allowNull) throws ValidationException {
        if (clazz == null) {
            if (!allowNull) {
                throw new ValidationException("Empty response when expecting something");
            }
        } else if (clazz instanceof Validatable) {
            try {
                ((Validatable) clazz).validate();
            } catch (IllegalArgumentException e) {
                throw new ValidationException(e);
            }
        }
    }

    /**
     * Returns null when the response or its error body is null, or when conversion throws
     * IOException; other exceptions from the converter, such as JSON syntax errors, still
     * propagate.
     */
    public static <T> T parseError(final Retrofit theRetrofit, Response response, Class<T> theType) {
        T error = null;
        if (response != null && response.errorBody() != null) {
            Converter<ResponseBody, T> errorConverter = theRetrofit.responseBodyConverter(theType, new Annotation[0]);

            try {
                error = errorConverter.convert(response.errorBody());
            } catch (IOException e) {
                // error will be null
            }
        }
        return error;
    }
}
