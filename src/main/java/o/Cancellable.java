/*
 * Holds a row-major image with one byte per pixel, together with its width and height. It derives
 * new images by cropping with subsampling or by rotating in quarter turns. Each of these
 * operations allocates a fresh array and returns a new instance, except rotate with an unsupported
 * angle, which returns this.
 */
package o;

import android.graphics.Rect;

public class Cancellable {
    private byte[] data;
    private int height;
    private int width;

    public Cancellable(byte[] data, int width, int height) {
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

    /**
     * The output size is the rect size divided by step, rounded down. For example, a 100×60 rect
     * with step 2 gives a 50×30 image that takes every second pixel of every second row. The rect
     * must lie inside the image and step must be at least 1.
     */
    public Cancellable cropAndSubsample(Rect rect, int step) {
        int cropWidth = rect.width() / step;
        int cropHeight = rect.height() / step;
        int top = rect.top;
        byte[] cropped = new byte[(cropWidth * cropHeight)];
        int i3 = 0;
        // With no subsampling, each output row is one contiguous source slice, so a single
        // arraycopy per row suffices.
        if (step == 1) {
            int i4 = (this.width * top) + rect.left;
            while (i3 < cropHeight) {
                System.arraycopy(this.data, i4, cropped, i3 * cropWidth, cropWidth);
                i4 += this.width;
                i3++;
            }
        } else {
            int i5 = (this.width * top) + rect.left;
            for (int i6 = 0; i6 < cropHeight; i6++) {
                int i7 = i6 * cropWidth;
                int i8 = i5;
                int i9 = 0;
                while (i9 < cropWidth) {
                    cropped[i7] = this.data[i8];
                    i9++;
                    i7++;
                    i8 += step;
                }
                // Skips step source rows, so only every step-th row is sampled.
                i5 += this.width * step;
            }
        }
        return new Cancellable(cropped, cropWidth, cropHeight);
    }

    /**
     * Only 90, 180 and 270 are handled; any other value, including 0 or -90, returns this
     * unchanged. The 90 and 270 cases swap width and height.
     */
    public Cancellable rotate(int degrees) {
        if (degrees == 90) {
            return new Cancellable(rotate90(this.data, this.width, this.height), this.height, this.width);
        }
        if (degrees == 180) {
            return new Cancellable(rotate180(this.data, this.width, this.height), this.width, this.height);
        }
        if (degrees != 270) {
            return this;
        }
        return new Cancellable(rotate270(this.data, this.width, this.height), this.height, this.width);
    }

    /**
     * Rotates clockwise: each source column, read bottom to top, becomes an output row of length
     * height. For example, 2×3 rows [a b][c d][e f] become [e c a][f d b].
     */
    public static byte[] rotate90(byte[] source, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int i3 = 0;
        for (int i4 = 0; i4 < width; i4++) {
            for (int i5 = height - 1; i5 >= 0; i5--) {
                rotated[i3] = source[(i5 * width) + i4];
                i3++;
            }
        }
        return rotated;
    }

    /**
     * Reversing the whole array turns the image half a turn, because the last pixel of the last
     * row becomes the first.
     */
    public static byte[] rotate180(byte[] source, int width, int height) {
        int size = width * height;
        byte[] rotated = new byte[size];
        int i4 = size - 1;
        for (int i5 = 0; i5 < size; i5++) {
            rotated[i4] = source[i5];
            i4--;
        }
        return rotated;
    }

    /**
     * Walks the same order as rotate90 but fills from the end, giving a counterclockwise quarter
     * turn. The 2×3 example becomes [b d f][a c e].
     */
    public static byte[] rotate270(byte[] source, int width, int height) {
        int size = width * height;
        byte[] rotated = new byte[size];
        int i4 = size - 1;
        for (int i5 = 0; i5 < width; i5++) {
            for (int i6 = height - 1; i6 >= 0; i6--) {
                rotated[i4] = source[(i6 * width) + i5];
                i4--;
            }
        }
        return rotated;
    }
}
