/*
 * Turns a string into a 500 by 500 QR code bitmap with ZXing, creating the encoder and the bitmap
 * renderer on first use and reusing them on later calls.
 */
package o;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QrCodeGenerator {

    private static final String TAG = "QrCodeUtils";

    private MultiFormatWriter writer;
    private BarcodeEncoder renderer;

    private MultiFormatWriter getWriter() {
        // Created on first call and then kept, so each later encode reuses the same writer
        // instance.
        if (writer == null) {
            writer = new MultiFormatWriter();
        }

        return writer;
    }

    private BarcodeEncoder getRenderer() {
        if (renderer == null) {
            renderer = new BarcodeEncoder();
        }

        return renderer;
    }

    public Bitmap generateQrCode(String data) {
        try {
            // Width and height are fixed at 500, so every bitmap this method returns has the same
            // requested size whatever the length of the data.
            BitMatrix result = getWriter().encode(
                    data,
                    BarcodeFormat.QR_CODE,
                    500,
                    500);

            return getRenderer().createBitmap(result);
        } catch (WriterException e) {
            // An encoding failure is only logged at debug level and turned into a null result, so
            // callers must check for null.
            Log.d(TAG, "QR code encoding failed!", e);
            return null;
        }
    }
}
