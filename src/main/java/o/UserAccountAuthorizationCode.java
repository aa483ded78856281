/*
 * An immutable value that holds one code string, which Gson maps to the JSON key "code". Equality,
 * hashing and toString all derive from that string.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccountAuthorizationCode {
    public static final int $stable = 0;
    @SerializedName("code")
    private final String code;

    public UserAccountAuthorizationCode(String code) {
        // A null code is rejected when the object is built through this constructor.
        Intrinsics.checkNotNullParameter(code, "");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public String toString() {
        return "UserAccountAuthorizationCode(code=" + this.code + ")";
    }

    public int hashCode() {
        return this.code.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccountAuthorizationCode)) {
            return false;
        }
        // Two instances are equal when their code strings match.
        return Intrinsics.areEqual(this.code, ((UserAccountAuthorizationCode) obj).code);
    }
}
