/*
 * Works on corner points in frame pixels. cropRatio takes the corners' axis-aligned bounding box
 * and divides each side by the crop size. The two size checks compare that ratio with a bound and
 * treat null corners as a failure.
 */
package scanner

import android.graphics.Point
import android.util.Size
import kotlin.math.hypot
import kotlin.math.max

/** Measures a detected document (four corner points) against the crop area of the frame. */
object DocumentGeometry {

    fun distance(a: Point, b: Point): Float =
        hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble()).toFloat()

    /**
     * The corners in order top-left, bottom-left, bottom-right, top-right, so that corner 0 to 1
     * is a side edge and corner 0 to 3 the top edge.
     */
    fun sortCorners(points: Array<Point>): Array<Point> {
        val byY = points.sortedBy { it.y }
        val top = byY.take(2).sortedBy { it.x }
        val bottom = byY.drop(2).sortedBy { it.x }
        // Requires exactly four points. For (10,0), (90,5), (0,100) and (100,95), the result is
        // (10,0), (0,100), (100,95), (90,5).
        return arrayOf(top[0], bottom[0], bottom[1], top[1])
    }

    /** How much of the crop area the document spans: its larger side ratio, width or height. */
    fun cropRatio(points: Array<Point>, crop: Size): Float {
        val minX = points.minOf { it.x }
        val maxX = points.maxOf { it.x }
        val minY = points.minOf { it.y }
        val maxY = points.maxOf { it.y }
        // A 300 by 200 box in a 400 by 400 crop gives max(0.75, 0.5) = 0.75. An empty array makes
        // minOf throw NoSuchElementException.
        return max((maxX - minX).toFloat() / crop.width, (maxY - minY).toFloat() / crop.height)
    }

    /** Whether a document was found and spans no more than [maxPosition] of the crop area. */
    fun fitsMaxSize(points: Array<Point>?, crop: Size, maxPosition: Float): Boolean =
        points != null && cropRatio(points, crop) <= maxPosition

    /** Whether a document was found and spans at least [minPosition] of the crop area. */
    fun reachesMinSize(points: Array<Point>?, crop: Size, minPosition: Float): Boolean =
        points != null && cropRatio(points, crop) >= minPosition
}
