/*
 * Holds a single composable lambda wrapping IdvNfcHelpDialogLambda.INSTANCE, built once when the
 * class loads; its key matches the one the content passes to its trace start.
 */
package o;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IdvNfcHelpDialogSingletons {
	public static final IdvNfcHelpDialogSingletons INSTANCE = new IdvNfcHelpDialogSingletons();
	private static Function2<Composer, Integer, Unit> lambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-807188240, false, IdvNfcHelpDialogLambda.INSTANCE);

	public final Function2<Composer, Integer, Unit> getLambda() {
		return lambda;
	}
}
