/*
 * A marker type that extends PrecaptureListener and declares nothing of its own.
 */
package o;

public interface AePrecaptureTrigger extends PrecaptureListener {
}
