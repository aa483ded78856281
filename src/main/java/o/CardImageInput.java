/*
 * Immutable holder for a non-null bitmap passed into the card-processing calls.
 */
package o;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CardImageInput {
    public final Bitmap bitmap;

    public CardImageInput(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "");
        this.bitmap = bitmap;
    }
}
