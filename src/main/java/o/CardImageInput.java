package o;

import android.graphics.Bitmap;

/**
 * Wraps a bitmap that must be non-null, checked at construction.
 */
public final class CardImageInput {
    public final Bitmap bitmap;

    public CardImageInput(Bitmap bitmap) {
        pointInView.checkNotNullParameter(bitmap, "");
        this.bitmap = bitmap;
    }
}
