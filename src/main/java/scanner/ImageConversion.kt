package scanner

import android.graphics.Bitmap
import android.media.Image
import mrz.BitmapUtils

/** A camera frame (YUV_420_888) as a Bitmap. */
internal fun Image.toBitmap(): Bitmap = BitmapUtils.toBitmap(this)
