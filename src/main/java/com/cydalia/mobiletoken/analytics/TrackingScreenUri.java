/*
 * Maps each tracked screen to a path string plus two flags, requiresLogin and isNote, which are
 * exposed through read-only getters. Three chained constructors supply defaults. A path alone
 * gives requiresLogin false and isNote true. A path and a boolean sets requiresLogin and keeps
 * isNote true. Only MAIN, CONFIRM_ONLINE and NOTE pass all three values. The constants are
 * Parcelable by name, so writeToParcel and CREATOR must stay symmetric, and the name written has
 * to match a declared constant when it is read back.
 */
package com.cydalia.mobiletoken.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingScreenUri implements Parcelable {

    /**
     * Both flags are false here and for CONFIRM_ONLINE; these are the only constants with isNote
     * off besides NOTE, since a one-argument entry would get isNote true.
     */
    MAIN("/main", false, false),
    CONFIRM_ONLINE("/confirm/online", false, false),
    /**
     * Path-only entries such as this go through the one-argument constructor, giving requiresLogin
     * false and isNote true.
     */
    CONFIRM_ONLINE_EXTRA("/confirm/online_extra"),
    CONFIRM_OFFLINE_CHALLENGE("/confirm/offline/challenge"),
    CONFIRM_OFFLINE_PIN("/confirm/offline/pin"),
    CONFIRM_OFFLINE_INPUT("/confirm/offline/input"),
    CONFIRM_OFFLINE_LIST("/confirm/offline/list"),
    CONFIRM_OFFLINE_SELECT("/confirm/offline/select"),
    CONFIRM_OFFLINE_READY("/confirm/offline/ready"),
    /**
     * Passing true to the two-argument constructor sets requiresLogin and keeps isNote true, as
     * for every /enrol/ and /enrolment/ entry down to ENROL_USER_ID_VERIFICATION_INTERRUPTED.
     */
    ENROL_COUNTRY("/enrol/country", true),
    ENROL_LANGUAGE("/enrol/language", true),
    ENROL_WELCOME("/enrol/welcome", true),
    ENROL_ACTIVATION_CODE("/enrol/activation_code", true),
    ENROL_TEMP_PIN("/enrol/temp_pin", true),
    ENROL_USER_PIN("/enrol/user_pin", true),
    ENROL_USER_NAME("/enrol/user_name", true),
    ENROL_CUSTOMER_SEGMENT("/enrol/customer_segment", true),
    ENROL_METHOD_SELECTION("/enrol/method_selection", true),
    ENROL_PHONE_NUMBER("/enrol/phone_number", true),
    ENROL_TERMS_AND_CONDITIONS("/enrol/terms_and_conditions", true),
    ENROL_QR_INSTRUCTIONS_ONE("/enrol/qr_instructions_one", true),
    ENROL_QR_INSTRUCTIONS_TWO("/enrol/qr_instructions_two", true),
    ENROL_QR_INSTRUCTIONS_THREE("/enrol/qr_instructions_three", true),
    ENROL_QR_METHOD_SELECTION("/enrol/qr_method_selection", true),
    ENROL_USER_ID("/enrol/user_id", true),
    ENROL_LUID_SELECTION("/enrol/luid_selection", true),
    ENROL_PHONE_NUMBER_SELECTION("/enrol/phone_number_selection", true),
    ENROL_ACTIVATION_CODE_OPTIONS("/enrol/activation_code_options", true),
    ENROL_ACTIVATION_CODE_OPTIONS_CHANNEL("/enrol/activation_code_options/delivery_channel", true),
    ENROL_ACTIVATION_CODE_OPTIONS_CHANNEL_CN("/enrol/activation_code_options/delivery_channel_cn", true),
    ENROL_ORDER_CODES("/enrol/order_codes", true),
    ENROL_ORDER_CODES_EMAIL("/enrol/order_codes_email", true),
    ENROL_ORDER_CODES_SELF_SERVICE("/enrol/order_codes_self_service", true),
    ENROL_ORDER_CODES_ADMIN("/enrol/order_codes_admin", true),
    ENROL_QR_SCANNER("/enrol/qr_scanner", true),
    ENROL_READY("/enrol/ready", true),
    ENROL_CREATE_PIN("/enrol/create_pin", true),
    ENROL_USER_ID_VERIFY("/enrolment/useridVerify", true),
    ENROL_USER_ID_VERIFICATION_FAILED("/enrolment/enrol_user_id_verification_failed", true),
    ENROL_USER_ID_VERIFICATION_BLOCKED("/enrolment/enrol_user_id_verification_blocked", true),
    ENROL_USER_ID_VERIFICATION_INTERRUPTED("/enrolment/enrol_user_id_verification_interrupted", true),
    LOGIN_QR_SCANNER("/login/qr_scanner"),
    HELP("/help"),
    HELP_SAFE_USAGE("/help/safe_usage"),
    HELP_TERMS_AND_CONDITIONS("/help/terms_and_conditions"),
    HELP_OPEN_SOURCE("/help/open_source_licence"),
    SELECT_USER("/select_user"),
    JAILBREAK("/jailbreak"),
    VERIFY_PIN("/verify_pin"),
    ONGOING_CALL_WARNING("/ongoing_call_warning"),
    PUSH_NEW_ACTIVATION("/push/new_activation"),
    SETTINGS("/settings"),
    SETTINGS_USER("/settings/user"),
    SETTINGS_ACTIVATE_BIOMETRICS_INFO("/settings/activate_biometrics_info"),
    PROMOTION_ACTIVATE_BIOMETRICS_INFO("/promotion/activate_biometrics_info"),
    SETTINGS_CHANGE_LANGUAGE("/settings/change_language"),
    SETTINGS_CHANGE_NAME("/settings/change_name"),
    SETTINGS_CHANGE_PIN("/settings/change_pin"),
    ENROLMENT_TRANSFER_USERID("/enrolment_transfer/userid"),
    ENROLMENT_TRANSFER_SHOW_QR("/enrolment_transfer/show_qr"),
    /**
     * The NASA pair also requires login while keeping isNote true.
     */
    NASA("/nasa", true),
    NASA_CONFIRM_SIGNING("/nasa/confirm_signing", true),
    VIC_INFO("/vic/info"),
    VIC_CODE("/vic/code"),
    VIC_READY("/vic/ready"),
    /**
     * NOTE is the only constant that requires login yet has isNote false.
     */
    NOTE("/note", true, false),
    CONSENT("/consent_details"),
    HARD_BLOCK("/hard_block_mta"),
    IDV_CONSENT("/enroll/idv_consents"),
    IDV_DOCUMENT_SELECT("/enrol/idv_identity_document"),
    IDV_PASSPORT_AUTHENTICATION("/enroll/idv_auth_with_passport"),
    IDV_ID_CARD_AUTHENTICATION("/enroll/idv_auth_with_idcard"),
    IDV_NFC_HELP("/enroll/idv_nfc_chip_information"),
    IDV_NFC_INSTRUCTIONS_PASSPORT("/enroll/idv_chip_instructions_passport"),
    IDV_NFC_INSTRUCTIONS_ID_CARD("/enroll/idv_chip_instructions_idcard"),
    IDV_FACE_SCAN_INSTRUCTIONS("/enroll/idv_face_scan_instructions"),
    IDV_USER_ID_INPUT("/enroll/idv_user_id_input"),
    IDV_UNSUPPORTED_DEVICE("/enroll/idv_unsupported_device"),
    IDV_UNSUPPORTED_DOCUMENT("/enroll/idv_unsupported_document"),
    IDV_EXPIRED_DOCUMENT("/enroll/idv_expired_document"),
    IDV_FACE_CHECK_FAILED("/enroll/idv_face_check_failed"),
    IDV_TOO_MANY_ATTEMPTS("/enroll/idv_too_many_attempts"),
    IDV_UNSUPPORTED_COUNTRY("/enroll/idv_unsupported_country"),
    IDV_INVALID_CREDENTIALS("/enroll/idv_invalid_credentials"),
    IDV_UNDERAGE_RESTRICTION("/enroll/idv_underage_restriction");

    /**
     * Rebuilds a constant from the name that writeToParcel stores, so parcelling keeps the enum
     * identity without serialising any fields.
     */
    public static final Parcelable.Creator<TrackingScreenUri> CREATOR = new Parcelable.Creator<TrackingScreenUri>() {
        @Override
        public TrackingScreenUri createFromParcel(Parcel parcel) {
            // Enum.valueOf throws IllegalArgumentException when no constant has the read name and
            // NullPointerException when the string is null, so renaming a constant breaks reading
            // any parcel that holds the former name.
            return TrackingScreenUri.valueOf(parcel.readString());
        }

        @Override
        public TrackingScreenUri[] newArray(int size) {
            // Only allocates the array; its slots start null.
            return new TrackingScreenUri[size];
        }
    };
    /**
     * Kotlin's list of all constants in declaration order, built from values().
     */
    private static final EnumEntries<TrackingScreenUri> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Relative path reported for the screen; every declared constant's path begins with a slash.
     */
    private final String path;
    private final boolean isNote;

    /**
     * Set from the second constructor argument; false for every path-only constant.
     */
    private final boolean requiresLogin;

    TrackingScreenUri(String path) {
        this(path, false, true);
    }

    TrackingScreenUri(String path, boolean requiresLogin) {
        this(path, requiresLogin, true);
    }

    /**
     * The only constructor that assigns fields; the other two delegate here with defaults.
     */
    TrackingScreenUri(String path, boolean requiresLogin, boolean isNote) {
        this.path = path;
        this.requiresLogin = requiresLogin;
        this.isNote = isNote;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isNote() {
        return this.isNote;
    }

    public final boolean getRequiresLogin() {
        return this.requiresLogin;
    }

    /**
     * Zero tells Parcel the contents hold no file descriptors.
     */
    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the name rather than the ordinal, so reordering constants leaves parcelled values
        // readable while renaming them does not.
        parcel.writeString(name());
    }
}
