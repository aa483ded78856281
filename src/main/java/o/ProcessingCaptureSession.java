/*
 * Serializable holder for an image byte buffer with its dimensions, stride, rotation and offset;
 * only width, height and buffer have getters.
 */
package o;

import java.io.Serializable;

public class ProcessingCaptureSession implements Serializable {

  private final byte[] data;
  private final int width;
  private final int height;
  private final int stride;
  private final int rotation;
  private final int offset;
  private final int length;

  public ProcessingCaptureSession(byte[] data, int width, int height, int stride, int rotation, int offset) {
    this.data = data;
    this.width = width;
    this.height = height;
    this.stride = stride;
    this.rotation = rotation;
    this.offset = offset;
    // A null buffer gives a length of zero instead of failing.
    this.length = (data != null) ? data.length : 0;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public byte[] getBytes() {
    return data;
  }

}
