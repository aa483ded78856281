/*
 * Reads and writes consent choices keyed by ConsentType. Writes and one-shot reads are Kotlin
 * suspend functions called from Java through a Continuation. consent and consents return flows.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public interface ConsentSource {
    /**
     * Returns the result or the coroutine-suspended marker, as any suspend function does when
     * called from Java.
     */
    Object setConsent(@NonNull ConsentType consentType, boolean granted, @
	    NonNull Continuation<? super Unit> continuation);

    Object setConsents(@NonNull Map<ConsentType
			    , Boolean> consents, @NonNull Continuation<? super Unit> continuation);

    /**
     * consent gives a stream for one type. getConsent delivers a single result through the
     * continuation.
     */
    @NonNull Flow<Consent> consent(@NonNull ConsentType consentType);

    Object getConsent(@NonNull ConsentType consentType, @
	    NonNull Continuation<? super Consent> continuation);

    @NonNull Flow<List<Consent>>
	consents();
}
