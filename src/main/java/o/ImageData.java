/*
 * Reads one byte per pixel, row after row, and never writes into the given array: both operations
 * fill a new array in a new ImageData, except a zero-turn rotate, which returns this.
 */
package o;

import android.graphics.Rect;

/**
 * The luminance plane of a camera frame (width x height bytes, row by row), as YuvFrame reads it:
 * rotate turns it by a multiple of 90 degrees clockwise, cropAndSubsample cuts a rectangle and
 * keeps the mean of each scale x scale block.
 */
public class ImageData {
    private final byte[] data;
    private final int width;
    private final int height;

    public ImageData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public ImageData rotate(int degrees) {
        // Reduces the angle to 0 to 3 clockwise quarter turns; Java's % keeps the sign, hence the
        // added 4, so -90 gives 3 and 450 gives 1.
        int turns = ((degrees / 90) % 4 + 4) % 4;
        if (turns == 0) {
            return this;
        }
        int w = this.width;
        int h = this.height;
        boolean swap = turns % 2 != 0;
        int outWidth = swap ? h : w;
        int outHeight = swap ? w : h;
        byte[] out = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx;
                int ny;
                if (turns == 1) {
                    nx = h - 1 - y;
                    ny = x;
                } else if (turns == 2) {
                    nx = w - 1 - x;
                    ny = h - 1 - y;
                } else {
                    nx = y;
                    ny = w - 1 - x;
                }
                // With w 3, h 2 and one turn, outWidth is 2 and pixel (0, 0) lands at nx 1, ny 0,
                // the top-right of the result.
                out[ny * outWidth + nx] = this.data[y * w + x];
            }
        }
        return new ImageData(out, outWidth, outHeight);
    }

    public ImageData cropAndSubsample(Rect rect, int scale) {
        // Integer division drops the rest: a rect 10 wide with scale 3 gives 3 columns, and scale
        // must be positive.
        int outWidth = rect.width() / scale;
        int outHeight = rect.height() / scale;
        byte[] out = new byte[outWidth * outHeight];
        int area = scale * scale;
        for (int y = 0; y < outHeight; y++) {
            for (int x = 0; x < outWidth; x++) {
                int sum = 0;
                int top = rect.top + y * scale;
                int left = rect.left + x * scale;
                for (int dy = 0; dy < scale; dy++) {
                    int row = (top + dy) * this.width;
                    for (int dx = 0; dx < scale; dx++) {
                        // The mask reads each byte as 0 to 255, so bright pixels do not add as
                        // negative numbers.
                        sum += this.data[row + left + dx] & 0xff;
                    }
                }
                out[y * outWidth + x] = (byte) (sum / area);
            }
        }
        return new ImageData(out, outWidth, outHeight);
    }
}
