/*
 * Immutable Gson request body that pairs a required Step, under key step, with a required string,
 * under key input.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PatchRequest {
	@SerializedName("step")
	private final Step step;
	@SerializedName("input")
	private final String faceImage;

	public PatchRequest(Step step, String faceImage) {
		Intrinsics.checkNotNullParameter(step, "");
		Intrinsics.checkNotNullParameter(faceImage, "");
		this.step = step;
		this.faceImage = faceImage;
	}

	@Override
	public String toString() {
		return "PatchIdentificationDataRequest(step=" + step + ", faceImage=" + faceImage + ")";
	}

	@Override
	public int hashCode() {
		// With a step hash of 2 and a faceImage hash of 5 this gives 2*31+5 = 67.
		return step.hashCode() * 31 + faceImage.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PatchRequest)) {
			return false;
		}
		PatchRequest request = (PatchRequest) other;
		// Step values are compared by reference, while faceImage is compared by value.
		if (step != request.step) {
			return false;
		}
		if (!Intrinsics.areEqual(faceImage, request.faceImage)) {
			return false;
		}
		return true;
	}
}
