/*
 * Immutable, serializable set of drawing settings for a scan overlay: line width, six colors, a
 * fill flag and a liveness mode. Values are fixed at construction and only read through getters;
 * the mask constructor and the no-argument constructor supply defaults.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ScanOverlayStyle implements Serializable {
    private final int cornerColor;
    private final int endColor;
    private final boolean filled;
    private final int highlightColor;
    private final int lineWidth;
    private final LivenessType mode;
    private final int pointColor;
    private final int startColor;
    private final int strokeColor;

    /**
     * Arguments map in order to line width, then start, end, point, corner, highlight and stroke
     * color, then filled and mode; a null mode throws through the Kotlin null check.
     */
    public ScanOverlayStyle(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z, LivenessType scanMode) {
        Intrinsics.checkNotNullParameter(scanMode, "");
        this.lineWidth = i;
        this.startColor = i2;
        this.endColor = i3;
        this.pointColor = i4;
        this.cornerColor = i5;
        this.highlightColor = i6;
        this.strokeColor = i7;
        this.filled = z;
        this.mode = scanMode;
    }

    /**
     * Mask bits 1 through 256 replace the nine arguments in order with defaults; for example 1
     * gives width 2 and 256 gives LivenessType.FaceCapture.
     */
    public ScanOverlayStyle(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z, LivenessType scanMode, int i8, DefaultConstructorMarker emojiCompatConfigurationView) {
        this((i8 & 1) != 0 ? 2 : i, (i8 & 2) != 0 ? -16711936 : i2, (i8 & 4) != 0 ? -16777216 : i3, (i8 & 8) != 0 ? -65536 : i4, (i8 & 16) != 0 ? -16711936 : i5, (i8 & 32) != 0 ? -1 : i6, (i8 & 64) != 0 ? -65536 : i7, (i8 & 128) != 0 ? false : z, (i8 & 256) != 0 ? LivenessType.FaceCapture : scanMode);
    }

    public final int getLineWidth() {
        return this.lineWidth;
    }

    public final int getStartColor() {
        return this.startColor;
    }

    public final int getEndColor() {
        return this.endColor;
    }

    public final int getPointColor() {
        return this.pointColor;
    }

    public final int getCornerColor() {
        return this.cornerColor;
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final boolean isFilled() {
        return this.filled;
    }

    public final LivenessType getMode() {
        return this.mode;
    }

    /**
     * Mask 511 sets all nine bits, so every field takes its default, and the null mode is replaced
     * with FaceCapture before the null check runs.
     */
    public ScanOverlayStyle() {
        this(0, 0, 0, 0, 0, 0, 0, false, null, 511, null);
    }
}
