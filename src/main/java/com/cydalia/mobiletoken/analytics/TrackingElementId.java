package com.cydalia.mobiletoken.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import common.TrackingElementType;

/**
 * Each constant takes, in order, its category, visible, reportable and primary; the three flags
 * are positional booleans, so a swapped argument compiles without error. Because the tracking name
 * and the parcel form both come from name(), the constant names act as external identifiers.
 */
public enum TrackingElementId implements Parcelable {
    MAIN_SWITCH_USER(TrackingElementType.BUTTON, true, false, true),
    MAIN_VERIFY_CALL(TrackingElementType.BUTTON, true, false, true),
    MAIN_ENROLMENT_TRANSFER(TrackingElementType.BUTTON, true, false, true),
    MAIN_HELP(TrackingElementType.BUTTON, true, false, true),
    MAIN_OFFLINE_LOGIN(TrackingElementType.BUTTON, true, false, true),
    MAIN_OFFLINE_ID(TrackingElementType.BUTTON, true, false, true),
    MAIN_OFFLINE_SIGN(TrackingElementType.BUTTON, true, false, true),
    /**
     * This is the only BUTTON entry with primary set to false; the other non-primary entries are
     * OTHER or INPUT.
     */
    MAIN_OPEN_NDM(TrackingElementType.BUTTON, true, false, false),
    MAIN_ACTIVE_USER(TrackingElementType.BUTTON, true, false, true),
    MAIN_SETTINGS(TrackingElementType.BUTTON, true, false, true),
    MAIN_VERSION_INFO_UPDATE(TrackingElementType.BUTTON, true, false, true),
    MAIN_VERSION_INFO_CLOSE(TrackingElementType.BUTTON, false, false, true),
    /**
     * Every flag is false here, so this entry is neither visible, reportable nor primary.
     */
    MAIN_ORDER_RECEIVED(TrackingElementType.OTHER, false, false, false),
    MAIN_QR_LOGIN(TrackingElementType.BUTTON, true, false, true),
    
    CONFIRM_CANCEL_TOUCHID(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_CANCEL_EXTRA(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_CANCEL_PIN(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_CONTINUE_EXTRA(TrackingElementType.BUTTON, true, false, true),
    /**
     * Success events such as this one and CONFIRM_TOUCHID_SUCCESS clear all three flags.
     */
    CONFIRM_PIN_SUCCESS(TrackingElementType.INPUT, false, false, false),
    CONFIRM_TOUCHID_SUCCESS(TrackingElementType.INPUT, false, false, false),
    CONFIRM_TOUCHID_FALLBACK_PIN(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_CHALLENGE_OFFLINE(TrackingElementType.INPUT, true, false, true),
    CONFIRM_CHALLENGE_CANCEL_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_PIN_OFFLINE(TrackingElementType.INPUT, true, false, true),
    CONFIRM_PIN_CANCEL_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_INPUT_OFFLINE(TrackingElementType.INPUT, true, false, true),
    CONFIRM_INPUT_CANCEL_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_LIST_ITEM_OFFLINE(TrackingElementType.SELECTOR, true, false, true),
    CONFIRM_LIST_ITEM_CANCEL_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_SELECT_ITEM_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_SELECT_ITEM_CANCEL_OFFLINE(TrackingElementType.BUTTON, true, false, true),
    CONFIRM_CONTINUE_OFFLINE(TrackingElementType.BUTTON, true, false, true),

    DEMO_MODE_TOGGLE(TrackingElementType.BUTTON, false, false, true),

    ENROL_COUNTRY(TrackingElementType.SELECTOR, true, true, true),
    ENROL_LANGUAGE(TrackingElementType.SELECTOR, true, true, true),
    ENROL_CUSTOMER_SEGMENT(TrackingElementType.SELECTOR, true, true, true),
    ENROL_LUID_SELECT(TrackingElementType.BUTTON, true, true, true),
    ENROL_LUID_CANCEL(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_ACTIVATION_CODE(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_BANKIDNO(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_IDPDK(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_QRCODE(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_FTN(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_FTN_BB(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_CCALC(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_IDV(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_ACTIVATION_CODE_OPTIONS(TrackingElementType.BUTTON, true, true, true),
    ENROL_PHONE_NUMBER_SELECT(TrackingElementType.SWITCH, false, true, true),
    ENROL_PHONE_NUMBER_CANCEL(TrackingElementType.BUTTON, false, true, true),
    ENROL_NASA_TWO_CHANNEL_SUCCESS(TrackingElementType.OTHER, false, true, true),
    ENROL_NASA_TWO_CHANNEL_CANCEL(TrackingElementType.BUTTON, false, true, true),
    ENROL_NASA_TWO_CHANNEL_NON_CUSTOMER_SUCCESS(TrackingElementType.OTHER, false, true, true),
    ENROL_NASA_TWO_CHANNEL_NON_CUSTOMER_CANCEL(TrackingElementType.BUTTON, false, true, true),
    ENROL_NASA_INAPP_SUCCESS(TrackingElementType.OTHER, false, true, true),
    ENROL_NASA_INAPP_CANCEL(TrackingElementType.BUTTON, false, true, true),
    ENROL_METHOD_ORDER_CODES(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_EMAIL(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_LETTER(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CARD_READER(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CONTACT_ADMIN(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_ENTER_CODE(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_ENTER_CODE_ADMIN(TrackingElementType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CONTINUE_LATER(TrackingElementType.BUTTON, false, true, true),
    ENROL_METHOD_OPTION_CONTINUE_LATER_ADMIN(TrackingElementType.BUTTON, false, true, true),
    ENROL_METHOD_ENTER_CODES(TrackingElementType.BUTTON, true, true, true),
    ENROL_ORDER_CODES_NEXT(TrackingElementType.BUTTON, false, true, true),
    ENROL_ORDER_CODES_SUCCESS(TrackingElementType.OTHER, true, true, true),
    ENROL_ORDER_CODES_SUCCESS_OK(TrackingElementType.BUTTON, true, true, true),
    ENROL_CONDITIONS_OPEN_TERMS_AND_CONDITIONS(TrackingElementType.BUTTON, true, true, true),
    ENROL_CONDITIONS_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_ONE_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_TWO_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_THREE_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    ENROL_QR_SCANNED(TrackingElementType.INPUT, true, true, true),
    ENROL_WELCOME_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    ENROL_ACTIVATION_CODE(TrackingElementType.INPUT, true, true, true),
    ENROL_ACTIVATION_CODE_SUCCESS(TrackingElementType.INPUT, false, true, true),
    ENROL_INAPP_ACTIVATION_CODE_SUCCESS(TrackingElementType.OTHER, false, true, true),
    ENROL_TEMP_PIN(TrackingElementType.INPUT, true, true, true),
    ENROL_USER_PIN(TrackingElementType.INPUT, true, true, true),
    ENROL_USER_PIN_VERIFY(TrackingElementType.INPUT, false, true, true),
    ENROL_TEMP_PIN_CANCEL(TrackingElementType.BUTTON, true, true, true),
    ENROL_USER_NAME(TrackingElementType.INPUT, true, true, true),
    ENROL_READY_CONTINUE(TrackingElementType.BUTTON, true, true, true),
    /**
     * Unlike the ENROL entries around it, this one is not reportable.
     */
    ENROL_REMOVE_ENROLMENT(TrackingElementType.BUTTON, false, false, true),
    ENROLMENT_USERID_VERIFY_BUTTON(TrackingElementType.BUTTON, false, true, true),
    ENROLMENT_USERID_VERIFY_CANCELLED(TrackingElementType.BUTTON, false, true, true),
    /**
     * This entry is not reportable either, even though it carries the ENROL prefix.
     */
    ENROL_METHOD_CONTINUE_CODES(TrackingElementType.BUTTON, true, false, true),

    LOGIN_QR_SCANNED(TrackingElementType.INPUT, true, false, true),

    HELP_OPEN_SOURCE_LICENCE(TrackingElementType.BUTTON, true, false, true),
    HELP_SAFE_USAGE(TrackingElementType.BUTTON, true, false, true),
    HELP_TERMS_CONDITIONS(TrackingElementType.BUTTON, true, false, true),
    HELP_PRIVACY_STATEMENT(TrackingElementType.BUTTON, true, false, true),
    /**
     * These call events use the INPUT category and are not visible.
     */
    HELP_PRIVATE_NUMBER_CALLED(TrackingElementType.INPUT, false, false, true),
    HELP_CORPORATE_NUMBER_CALLED(TrackingElementType.INPUT, false, false, true),

    ONGOING_CALL_WARNING_CLOSE(TrackingElementType.BUTTON, true, false, true),

    USER_SELECTED(TrackingElementType.BUTTON, false, false, true),
    USER_PIN(TrackingElementType.INPUT, false, false, true),
    USER_PIN_OK(TrackingElementType.INPUT, true, false, true),

    SETTINGS_ADD_USER(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_USER(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_ACTIVATE_BIOMETRICS(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_SOUNDS(TrackingElementType.SWITCH, false, false, true),
    SETTINGS_VIBRATE(TrackingElementType.SWITCH, false, false, true),
    SETTINGS_NOTIFICATIONS(TrackingElementType.SWITCH, false, false, true),
    SETTINGS_CODE_CALCULATOR(TrackingElementType.SWITCH, false, false, true),
    SETTINGS_CONSENT_DETAILS(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_CHANGE_PIN(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_CHANGE_NAME(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_CHANGE_LANGUAGE(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_REMOVE_USER(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_REMOVE_USER_OK(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_REMOVE_USER_CANCEL(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_NAME_INPUT(TrackingElementType.INPUT, true, false, true),
    SETTINGS_LANGUAGE_SELECTION(TrackingElementType.SELECTOR, true, false, true),
    SETTINGS_PIN_CHANGE(TrackingElementType.INPUT, false, false, true),
    SETTINGS_PIN_CHANGE_VERIFY(TrackingElementType.INPUT, true, false, true),
    SETTINGS_PIN_CHANGE_OK(TrackingElementType.INPUT, false, false, true),
    SETTINGS_PIN_CHANGE_CANCEL(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_ENABLE(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_DISABLE(TrackingElementType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_ACTIVATE_SUCCESS(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_BIOMETRICS_SKIP(TrackingElementType.BUTTON, false, false, true),
    SETTINGS_BIOMETRICS_TERMS_CONDITIONS(TrackingElementType.BUTTON, true, false, true),

    ENROLMENT_TRANSFER_USERID_NEXT(TrackingElementType.BUTTON, true, false, true),
    ENROLMENT_TRANSFER_SHOW_QR_CLOSE(TrackingElementType.BUTTON, true, false, true),

    //NASA
    NASA_AUTHENTICATION_SUCCESS(TrackingElementType.OTHER, true, true, true),
    NASA_SIGNING_SUCCESS(TrackingElementType.OTHER, false, true, true),
    NASA_CANCEL(TrackingElementType.BUTTON, true, true, true),
    NASA_CONFIRM_SIGNING_NEXT(TrackingElementType.BUTTON, true, true, true),

    VIC_INFO_CONTINUE(TrackingElementType.BUTTON, true, false, true),
    VIC_CODE_INPUT(TrackingElementType.INPUT, true, false, true),
    VIC_CODE_INPUT_OK(TrackingElementType.INPUT, false, false, true),
    VIC_READY_CONTINUE(TrackingElementType.BUTTON, true, false, true),

    NOTE_PRIMARY_BUTTON(TrackingElementType.BUTTON, false, true, true),
    NOTE_SECONDARY_BUTTON(TrackingElementType.BUTTON, false, true, true),

    USER_CONFIRMED(TrackingElementType.BUTTON, true, false, true),
    HELP_NECESSARY_TOOLS(TrackingElementType.BUTTON, false, false, true),
    DEV_MENU_BUTTON(TrackingElementType.BUTTON, false, false, true),

    //FORCED UPDATE
    HARD_BLOCK_UPDATE(TrackingElementType.BUTTON, false, false, true),

    //IDV
    IDV_ENROLL_PASSPORT(TrackingElementType.BUTTON, true, false, true),
    IDV_ENROLL_IDCARD(TrackingElementType.BUTTON, true, false, true),
    IDV_OPEN_MRZ_CAMERA(TrackingElementType.BUTTON, true, false, true),
    IDV_HELP_BUTTON_PRESSED(TrackingElementType.BUTTON, true, false, true),
    IDV_SCAN_CHIP(TrackingElementType.BUTTON, true, false, true),
    IDV_OPEN_FACE_CAMERA(TrackingElementType.BUTTON, true, false, true),
    IDV_START_ENROLL(TrackingElementType.BUTTON, true, false, true),
    IDV_CONSENT_ALLOW(TrackingElementType.BUTTON, true, false, true),
    IDV_CONSENT_DECLINE(TrackingElementType.BUTTON, false, false, true),
    IDV_CONSENT_PRIVACY_STATEMENT(TrackingElementType.BUTTON, false, false, true);

    /**
     * Android locates this creator through the static field named CREATOR when it unparcels the
     * type, so the field name and its public static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TrackingElementId> CREATOR = new TrackingElementCreator();

    private final TrackingElementType category;
    private final boolean visible;
    private final boolean reportable;
    private final boolean primary;

    /**
     * Enum constructors run once per constant during class initialisation; the stored values never
     * change afterwards.
     */
    TrackingElementId(TrackingElementType category, boolean visible, boolean reportable, boolean primary) {
        this.category = category;
        this.visible = visible;
        this.reportable = reportable;
        this.primary = primary;
    }

    public String getTrackingName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public TrackingElementType getCategory() {
        return category;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getPrimary() {
        return primary;
    }

    /**
     * Unlike the other getters this one is final, but that has no effect on behaviour, because an
     * enum whose constants have no bodies cannot be subclassed.
     */
    public final boolean getReportable() {
        return reportable;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds because only a string is
        // written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the constant's name goes into the parcel, so renaming or removing a constant breaks
        // reading parcels written under the old name; reordering or adding constants does not.
        parcel.writeString(name());
    }

    /**
     * Any constant can be rebuilt from the string alone, since every constant is a singleton and
     * writeToParcel stores nothing else.
     */
    public static final class TrackingElementCreator implements Parcelable.Creator<TrackingElementId> {
        @Override
        public TrackingElementId[] newArray(int size) {
            // The array comes back filled with nulls; the caller fills it in.
            return new TrackingElementId[size];
        }

        @Override
        public TrackingElementId createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the string matches no constant and
            // NullPointerException if the parcel yields null; no fallback value is returned.
            return TrackingElementId.valueOf(parcel.readString());
        }
    }
}
