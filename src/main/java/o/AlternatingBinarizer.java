/*
 * Decoder that switches between the inverted and the original luminance on successive toBitmap
 * calls, binarizing each with HybridBinarizer, so repeated decode attempts try both polarities.
 */
package o;

import com.journeyapps.barcodescanner.Decoder;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public class AlternatingBinarizer extends Decoder {

    /**
     * Starts true, so the first bitmap is built from the inverted source.
     */
    private boolean inverted = true;

    public AlternatingBinarizer(final Reader delegate) {
        super(delegate);
    }

    @Override
    protected BinaryBitmap toBitmap(final LuminanceSource source) {
        if (inverted) {
            inverted = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        } else {
            inverted = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
