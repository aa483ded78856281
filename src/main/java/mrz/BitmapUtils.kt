/*
 * Turns a YUV_420_888 camera Image into a Bitmap and prepares bitmaps for OCR. toBitmap copies the
 * Y plane, then interleaved V and U samples, into one NV21 array, reading each sample through its
 * plane's row and pixel strides. It then compresses that array to JPEG and decodes the JPEG back.
 * prepareForOcr draws the source into a new ARGB_8888 bitmap through one colour matrix that first
 * removes saturation and then stretches contrast.
 */
package mrz

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

object BitmapUtils {

    /** A camera frame (YUV_420_888) as a Bitmap. */
    fun toBitmap(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        // NV21 needs one luma byte per pixel plus half as many chroma bytes, so a 640x480 frame
        // gives 307200 + 153600 = 460800.
        val nv21 = ByteArray(width * height * 3 / 2)
        var index = 0
        val y = image.planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[index++] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
            }
        }
        val u = image.planes[1]
        val v = image.planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                // NV21 stores V before U in each pair, one pair per 2x2 pixel block, which is why
                // these loops run over half the width and height.
                nv21[index++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
                nv21[index++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
            }
        }
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The zone in grey levels with raised contrast, as OCR reads it best. */
    fun prepareForOcr(image: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val grey = ColorMatrix().apply { setSaturation(0f) }
        val contrast = 1.5f
        // Per channel the result is 1.5 * in - 63.75, so mid grey 128 stays about 128, inputs of
        // 42.5 and below clip to 0, and inputs of 212.5 and above clip to 255.
        val offset = -0.25f * 255f
        grey.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, offset,
                    0f, contrast, 0f, 0f, offset,
                    0f, 0f, contrast, 0f, offset,
                    0f, 0f, 0f, 1f, 0f,
                ),
            ),
        )
        Canvas(out).drawBitmap(image, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(grey) })
        return out
    }
}
