package common;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface BarcodeDecoderFactory {
  BarcodeDecoder createReader(Map<DecodeHintType,?> hints);
}
