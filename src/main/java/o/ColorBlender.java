/*
 * Mixes two packed ARGB colors. Each RGB channel is converted from sRGB to linear light,
 * interpolated and converted back, while alpha is interpolated directly.
 */
package o;

public class ColorBlender {
    private static float linearToSrgb(float fValue) {
        // Applies the inverse sRGB curve: a linear segment up to 0.0031308, and above it a 1/2.4
        // power scaled by 1.055 and offset by 0.055.
        return fValue <= 0.0031308f ? fValue * 12.92f : (float) (Math.pow(fValue, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    private static float srgbToLinear(float fValue) {
        return fValue <= 0.04045f ? fValue / 12.92f : (float) Math.pow((fValue + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static int blendArgb(float ratio, int startColor, int endColor) {
        // Ratios outside 0..1 clamp to an endpoint, so every output channel stays within 0..255.
        if (startColor == endColor || ratio <= 0.0f) {
            return startColor;
        }
        if (ratio >= 1.0f) {
            return endColor;
        }
        // Alpha is only normalized to 0..1, not linearized.
        float startA = ((float) ((startColor >> 24) & 0xff)) / 255.0f;
        float startR = srgbToLinear(((float) ((startColor >> 16) & 0xff)) / 255.0f);
        float startG = srgbToLinear(((float) ((startColor >> 8) & 0xff)) / 255.0f);
        float startB = srgbToLinear(((float) (startColor & 0xff)) / 255.0f);
        float endA = ((float) ((endColor >> 24) & 0xff)) / 255.0f;
        float endR = srgbToLinear(((float) ((endColor >> 16) & 0xff)) / 255.0f);
        float endG = srgbToLinear(((float) ((endColor >> 8) & 0xff)) / 255.0f);
        float endB = srgbToLinear(((float) (endColor & 0xff)) / 255.0f);
        float a = startA + ((endA - startA) * ratio);
        // At ratio 0.5, black and white give linear 0.5, which converts to about 0.735 and rounds
        // to 188, not the 128 that plain sRGB averaging would give.
        return (Math.round(a * 255.0f) << 24) | (Math.round(linearToSrgb(startR + ((endR - startR) * ratio)) * 255.0f) << 16) | (Math.round(linearToSrgb(startG + ((endG - startG) * ratio)) * 255.0f) << 8) | Math.round(linearToSrgb(startB + ((endB - startB) * ratio)) * 255.0f);
    }
}
