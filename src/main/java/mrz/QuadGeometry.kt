/*
 * Plausibility and size checks on the four detected MRZ corners, built on Euclidean distances
 * between them.
 */
package mrz

import android.graphics.Point
import android.util.Size
import kotlin.math.hypot
import kotlin.math.max

/** Checks on a detected quadrilateral (four corner points: top-left, bottom-left, bottom-right, top-right). */
object QuadGeometry {

    fun distance(a: Point, b: Point): Float =
        hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble()).toFloat()

    /** Four corners whose opposite sides are about as long as each other (a plausible rectangle). */
    fun isGoodPrediction(points: Array<Point>): Boolean {
        if (points.size != 4) return false
        val top = distance(points[0], points[3])
        val bottom = distance(points[1], points[2])
        val left = distance(points[0], points[1])
        val right = distance(points[3], points[2])
        // A zero-length side means collapsed corners, and it would also divide by zero in similar.
        if (top <= 0f || bottom <= 0f || left <= 0f || right <= 0f) return false
        return similar(top, bottom) && similar(left, right)
    }

    /** Whether the quadrilateral spans at least [minRatio] of the target width or height. */
    fun isCloseEnough(points: Array<Point>, target: Size, minRatio: Float): Boolean {
        // Uses the points' bounding box. With a 1000 x 800 target, a box 300 wide and 400 high
        // gives max(0.3, 0.5) = 0.5. The array must not be empty, or maxOf throws.
        val width = (points.maxOf { it.x } - points.minOf { it.x }).toFloat() / target.width
        val height = (points.maxOf { it.y } - points.minOf { it.y }).toFloat() / target.height
        return max(width, height) >= minRatio
    }

    /**
     * The ratio must stay under 1.3: sides of 400 and 320 (1.25) pass, while 400 and 300 (1.33)
     * fail.
     */
    private fun similar(a: Float, b: Float): Boolean = max(a, b) / minOf(a, b) < 1.3f
}
