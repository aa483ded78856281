/*
 * Holds one consent item's category, description, details and first bullet text, filled from JSON
 * by Gson through the SerializedName keys. It has value equality across all four strings.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentDetail {
    @SerializedName("category")
    private String category;
    /**
     * The JSON key differs from the field name, so renaming either side breaks deserialization.
     */
    @SerializedName("descriptionString")
    private String description;
    @SerializedName("details")
    private String details;
    @SerializedName("first_motivational_bullet")
    private String firstMotivationalBullet;

    public final String getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getFirstMotivationalBullet() {
        return this.firstMotivationalBullet;
    }

    @Override
    public String toString() {
        return "ConsentDetail(category=" + this.category + ", description=" + this.description + ", details=" + this.details + ", firstMotivationalBullet=" + this.firstMotivationalBullet + ")";
    }

    @Override
    public int hashCode() {
        // Combines field hashes with multiplier 31: for hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, with int overflow wrapping.
        return (((((this.category.hashCode() * 31) + this.description.hashCode()) * 31) + this.details.hashCode()) * 31) + this.firstMotivationalBullet.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentDetail)) {
            return false;
        }
        ConsentDetail consentDetail = (ConsentDetail) other;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.category, consentDetail.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, consentDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, consentDetail.details)) {
            return false;
        }
        return Intrinsics.areEqual(this.firstMotivationalBullet, consentDetail.firstMotivationalBullet);
    }
}
