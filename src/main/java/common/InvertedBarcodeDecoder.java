/*
 * Decodes barcodes printed light on dark by inverting each frame's luminance before binarizing it,
 * so a ZXing reader that expects dark-on-light codes can read them.
 */
package common;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class InvertedBarcodeDecoder extends Decoder {
  public InvertedBarcodeDecoder(Reader reader) {
    super(reader);
  }

  @Override
  protected BinaryBitmap toBitmap(LuminanceSource source) {
    return new BinaryBitmap(new HybridBinarizer(source.invert()));
  }
}
