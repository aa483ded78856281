package o;

import kotlin.Unit;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public interface ConsentSource {
    Object updateConsent(@NonNull ConsentType consentType, boolean granted, @
	    NonNull ResultContinuation<? super Unit> continuation);

    Object updateConsents(@NonNull Map<ConsentType
			    , Boolean> consents, @NonNull ResultContinuation<? super Unit> continuation);

    /**
     * getConsent gives a stream for one type. loadConsent delivers a single result through the
     * continuation.
     */
    @NonNull ValueStream <Consent> getConsent(@NonNull ConsentType consentType);

    Object loadConsent(@NonNull ConsentType consentType, @
	    NonNull ResultContinuation<? super Consent> continuation);

    @NonNull ValueStream<List<Consent>>
	loadAllConsents();
}
