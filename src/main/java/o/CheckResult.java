/*
 * Immutable value whose four required strings Gson writes under the keys sod, dg1, dg2 and
 * liveness. The constructor rejects a null for any of them, and equals and hashCode use all four
 * fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckResult {
	@SerializedName("sod")
	private final String sod;
	@SerializedName("dg1")
	private final String dg1;
	@SerializedName("dg2")
	private final String dg2;
	/**
	 * Serialized under the key liveness, not under the field's name.
	 */
	@SerializedName("liveness")
	private final String faceImage;

	public CheckResult(String sod, String dg1, String dg2, String faceImage) {
		Intrinsics.checkNotNullParameter(sod, "");
		Intrinsics.checkNotNullParameter(dg1, "");
		Intrinsics.checkNotNullParameter(dg2, "");
		Intrinsics.checkNotNullParameter(faceImage, "");
		this.sod = sod;
		this.dg1 = dg1;
		this.dg2 = dg2;
		this.faceImage = faceImage;
	}

	@Override
	public String toString() {
		return "IdentificationDataRequest(sod=" + sod + ", dg1=" + dg1 + ", dg2=" + dg2 + ", faceImage=" + faceImage + ")";
	}

	@Override
	public int hashCode() {
		// Folds the field hashes in declaration order with multiplier 31; with hashes 1, 2, 3, 4
		// this gives ((1*31+2)*31+3)*31+4 = 31810.
		return ((sod.hashCode() * 31 + dg1.hashCode()) * 31 + dg2.hashCode()) * 31 + faceImage.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof test also returns false when other is null.
		if (!(other instanceof CheckResult)) {
			return false;
		}
		CheckResult result = (CheckResult) other;
		if (!Intrinsics.areEqual(sod, result.sod)) {
			return false;
		}
		if (!Intrinsics.areEqual(dg1, result.dg1)) {
			return false;
		}
		if (!Intrinsics.areEqual(dg2, result.dg2)) {
			return false;
		}
		if (!Intrinsics.areEqual(faceImage, result.faceImage)) {
			return false;
		}
		return true;
	}
}
