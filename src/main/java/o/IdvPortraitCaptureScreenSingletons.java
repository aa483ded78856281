/*
 * Keeps one composable lambda around IdvPortraitCaptureScreenLambda.INSTANCE, created in the
 * static initializer with tracking off and the same key as the content's trace event.
 */
package o;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IdvPortraitCaptureScreenSingletons {
	public static final IdvPortraitCaptureScreenSingletons INSTANCE = new IdvPortraitCaptureScreenSingletons();
	private static Function2<Composer, Integer, Unit> lambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(162060181, false, IdvPortraitCaptureScreenLambda.INSTANCE);

	public final Function2<Composer, Integer, Unit> getLambda() {
		return lambda;
	}
}
