/*
 * Lists the six states an authentication can report. Gson maps each lowercase JSON string, such as
 * "confirmation_pending", to its constant, and $ENTRIES keeps the constants in declaration order.
 */
package o;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum AuthenticationStatus {
    @SerializedName("assignment_pending")
    ASSIGNMENT_PENDING,
    @SerializedName("confirmation_pending")
    CONFIRMATION_PENDING,
    @SerializedName("authenticated")
    AUTHENTICATED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("cancelled")
    CANCELLED,
    @SerializedName("failed")
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
