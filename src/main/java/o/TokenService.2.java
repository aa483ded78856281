/*
 * Requests tokens through a short PIN, username and challenge form, and a full form with extra
 * text and expiry.
 */
package o;

import androidx.annotation.NonNull;

public interface TokenService {

    @NonNull
    PendingCall<TokenResponse> requestShort(@NonNull String pinCode, @NonNull String username, String challenge);

    @NonNull
    PendingCall<TokenResponse> request(@NonNull String pin, String Pin2, String requesterText,
		    @NonNull String username, @NonNull String challengeText, String expiry);
}
