/*
 * Static drawing and numeric helpers: building an android Path from a shape of curves, point
 * addition, floor modulo, clamping, linear interpolation and an inclusive range test. Only toPath
 * uses the shared scratch point.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class DrawingUtils {
    /**
     * Holds the previous segment's end point while toPath walks the curves.
     */
    private static final PointF SCRATCH = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static void toPath(getRatingStyle shape, Path path) {
        path.reset();
        PointF origin = shape.du_();
        path.moveTo(origin.x, origin.y);
        // The scratch point starts at the origin so the first curve is compared against it.
        SCRATCH.set(origin.x, origin.y);
        for (int i = 0; i < shape.extraCallback().size(); i++) {
            fromParcel curve = shape.extraCallback().get(i);
            PointF cp1 = curve.dn_();
            PointF cp2 = curve.do_();
            PointF origin2 = curve.dp_();
            PointF pointF = SCRATCH;
            // A curve whose control points sit on its end points is drawn as a straight line.
            if (cp1.equals(pointF) && cp2.equals(origin2)) {
                path.lineTo(origin2.x, origin2.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, origin2.x, origin2.y);
            }
            // Records this curve's end point as the start of the next segment.
            pointF.set(origin2.x, origin2.y);
        }
        // The path is closed only when the shape reports true here.
        if (shape.onActivityLayout()) {
            path.close();
        }
    }

    /**
     * Both arguments are truncated toward zero before the integer modulo.
     */
    static int mod(float a, float b) {
        return mod((int) a, (int) b);
    }

    /**
     * Floor modulo, so the result takes the sign of b; mod(-7, 3) gives floorDiv -3 and then -7 -
     * 3 * -3 = 2.
     */
    private static int mod(int a, int b) {
        return a - (b * floorDiv(a, b));
    }

    private static int floorDiv(int a, int b) {
        int quotient = a / b;
        // Truncating division rounds toward zero, so the quotient drops by one only when the signs
        // differ and a remainder exists.
        return ((a ^ b) >= 0 || a % b == 0) ? quotient : quotient - 1;
    }

    public static int clamp(int value, int min, int max) {
        // If min exceeds max, min is returned.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void collectMatching(newInstance pattern, int depth, List<newInstance> results, newInstance prefix, addSubscription element) {
        // An entry is added only when the pattern accepts the element's value at this depth.
        if (pattern.onActivityResized(element.ICustomTabsCallback(), depth)) {
            results.add(prefix.ICustomTabsCallback(element.ICustomTabsCallback()).onActivityLayout(element));
        }
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    public static int lerp(int start, int end, float fraction) {
        // The cast truncates toward zero, so lerp(0, 10, 0.55f) gives 5.
        return (int) (start + (fraction * (end - start)));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }
}
