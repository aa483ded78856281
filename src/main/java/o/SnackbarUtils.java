package o;

import com.cydalia.mobiletoken.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows an order result's message in a snackbar that stays until it is closed. */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static Shown show(ViewRef anchor, OrderResult result) {
        Snackbar snackbar = Snackbar.make(anchor.getView(), result.getMessageRes(), Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        return new Shown(snackbar);
    }

    public static final class Shown {
        private final Snackbar snackbar;

        Shown(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        /** The close action runs the callback once the user closes the snackbar. */
        public Shown setAction(Function0<Unit> onClose) {
            snackbar.setAction(R.string.GEN_BTN_CLOSE, v -> onClose.invoke());
            return this;
        }
    }
}
