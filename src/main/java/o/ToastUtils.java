/*
 * A static helper that shows text in a short toast; the private constructor prevents instances.
 */
package o;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short texts to the user as toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
