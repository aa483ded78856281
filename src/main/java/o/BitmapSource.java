/*
 * Declares one conversion that turns a frame object into an Android Bitmap.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap toBitmap(MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection frame);
}
