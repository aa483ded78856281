/*
 * Turns raw image bytes into an Android Bitmap by checking the leading bytes. JPEG 2000 data goes
 * to JP2Decoder, and data starting FF A0 goes to GrayscaleDecoder and is expanded to opaque ARGB
 * pixels; everything else goes to BitmapFactory. Input shorter than eight bytes returns null,
 * because the signature check reads up to index 7.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.welrotec.jp2.JP2Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {
    public static Bitmap decodeBitmap(byte[] imageData) throws IOException {
        try (InputStream inputStream = new ByteArrayInputStream(imageData)) {
            if (imageData.length < 8) {
                return null;
            }

            // JPEG 2000 codestream or JP2 container signature
            if ((imageData[0] == (byte) 0xff && imageData[1] == (byte) 0x4f && imageData[2] == (byte) 0xff && imageData[3] == (byte) 0x51)
                    || (imageData[0] == (byte) 0x00 && imageData[1] == (byte) 0x00 && imageData[2] == (byte) 0x00 && imageData[3] == (byte) 0x0c &&
                    imageData[4] == (byte) 0x6a && imageData[5] == (byte) 0x50 && imageData[6] == (byte) 0x20 && imageData[7] == (byte) 0x20)) {
                return new JP2Decoder(imageData).decode();
            } else if ((imageData[0] == (byte) 0xff && imageData[1] == (byte) 0xa0)) {
                // Nothing has been read from inputStream yet, so the grayscale decoder sees the
                // full data including its two leading marker bytes.
                return bytesToBitmap(GrayscaleDecoder.getInstance().decode(inputStream).getImage());
            } else {
                // anything without a JPEG start-of-image marker is still tried as JPEG
                if ((imageData[0] != (byte) 0xff || imageData[1] != (byte) 0xd8 || imageData[2] != (byte) 0xff)) {
                    Log.e("DOCKIT IMAGE TYPE ERROR", "Unknown image type, attempted decode as jpeg");
                }
                // BitmapFactory returns null when it cannot decode the data, and that null passes
                // straight to the caller.
                return BitmapFactory.decodeStream(inputStream);
            }
        }
    }

    private static Bitmap bytesToBitmap(GrayscaleImage image) {
        byte[] imageBytes = image.getPixels();
        int[] pixels = new int[imageBytes.length];
        for (int i = 0; i < imageBytes.length; i++) {
            // Masking with 0xFF keeps gray values above 127 from sign-extending; e.g. byte -1
            // becomes 255 and yields the pixel 0xFFFFFFFF.
            int imgByte = imageBytes[i] & 0xFF;
            // opaque pixel with the gray value in every color channel
            pixels[i] = 0xFF000000 | (imgByte << 16) | (imgByte << 8) | imgByte;
        }
        // createBitmap reads width * height entries with a stride of width, so there must be at
        // least that many gray bytes, in row order.
        return Bitmap.createBitmap(pixels, 0, image.getWidth(), image.getWidth(),
                image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
