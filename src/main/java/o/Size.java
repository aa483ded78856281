package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An immutable class for describing width and height dimensions.
 */
public class Size implements Comparable<Size> {

	public final int width;
	public final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Areas are int products, so each dimension should stay at or below 46340 for the product to
	 * fit.
	 */
	public int compareArea(Size other) {
		int thisArea = width * height;
		int otherArea = other.height * other.width;
		if (otherArea < thisArea) {
			return 1;
		} else if (otherArea > thisArea) {
			return -1;
		}
		return 0;
	}

	public Size inverse() {
		return new Size(height, width);
	}

	/**
	 * Largest size inside target with this aspect ratio, with the computed side truncated. For
	 * example, 4x3 into 100x100 gives 100x75. A zero width or height divides by zero.
	 */
	public Size fit(Size target) {
		int scaleW = width * target.height;
		int scaleH = height * target.width;

		return scaleW >= scaleH ? new Size(target.width, scaleH / width) : new Size(scaleW / height, target.height);
	}

	/**
	 * Smallest size covering target with this aspect ratio. For example, 4x3 over 100x100 gives
	 * 133x100.
	 */
	public Size fill(Size target) {
		int scaleW = width * target.height;
		int scaleH = height * target.width;

		return scaleW <= scaleH ? new Size(target.width, scaleH / width) : new Size(scaleW / height, target.height);
	}

	/**
	 * Compare another size to this one.
	 *
	 * @param other Another size.
	 *
	 * @return -1 if this size area is smaller than the other, 1 if larger, 0 otherwise.
	 */
	@Override
	public int compareTo(Size other) {
		// Returns 0 for equal areas such as 2x3 and 3x2, even though equals is false.
		return compareArea(other);
	}

	@NonNull
	@Override
	public String toString() {
		return width + "x" + height;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Size size = (Size) o;
		return width == size.width && height == size.height;
	}

	@Override
	public int hashCode() {
		return width * 31 + height;
	}
}
