/*
 * Creates a barcode Decoder configured by the given ZXing decode hints.
 */
package common;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;

import java.util.Map;

public interface BarcodeDecoderFactory {
  Decoder createReader(Map<DecodeHintType,?> hints);
}
