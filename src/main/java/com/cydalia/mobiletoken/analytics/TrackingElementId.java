/*
 * Defines the fixed set of UI elements whose interactions are tracked, each constant carrying a
 * ComponentType category and three boolean flags (visible, reportable, primary) that this enum
 * only stores and returns. The tracking name sent for an element is derived from the constant's
 * own name, so renaming a constant changes what is reported. Parcelling writes just the constant
 * name, and the nested creator turns that name back into the same constant with valueOf. A parcel
 * written under one set of constant names can therefore only be read back while a constant with
 * that exact name still exists.
 */
package com.cydalia.mobiletoken.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import o.ComponentType;

/**
 * Constant arguments follow the constructor order (category, visible, reportable, primary), and
 * constants are grouped by screen prefix. Adding an element only needs a new constant here, since
 * tracking name and parcelling both derive from the name.
 */
public enum TrackingElementId implements Parcelable {
    /**
     * For example, this element is a BUTTON that is visible, not reportable and primary, which is
     * the most common combination in the MAIN and SETTINGS groups.
     */
    MAIN_SWITCH_USER(ComponentType.BUTTON, true, false, true),
    MAIN_VERIFY_CALL(ComponentType.BUTTON, true, false, true),
    MAIN_ENROLMENT_TRANSFER(ComponentType.BUTTON, true, false, true),
    MAIN_HELP(ComponentType.BUTTON, true, false, true),
    MAIN_OFFLINE_LOGIN(ComponentType.BUTTON, true, false, true),
    MAIN_OFFLINE_ID(ComponentType.BUTTON, true, false, true),
    MAIN_OFFLINE_SIGN(ComponentType.BUTTON, true, false, true),
    /**
     * Unlike its MAIN neighbours this button has primary set to false while staying visible.
     */
    MAIN_OPEN_NDM(ComponentType.BUTTON, true, false, false),
    MAIN_ACTIVE_USER(ComponentType.BUTTON, true, false, true),
    MAIN_SETTINGS(ComponentType.BUTTON, true, false, true),
    MAIN_VERSION_INFO_UPDATE(ComponentType.BUTTON, true, false, true),
    MAIN_VERSION_INFO_CLOSE(ComponentType.BUTTON, false, false, true),
    /**
     * This MAIN element is the only one in its group with all three flags false, and its category
     * is OTHER rather than BUTTON.
     */
    MAIN_ORDER_RECEIVED(ComponentType.OTHER, false, false, false),
    MAIN_QR_LOGIN(ComponentType.BUTTON, true, false, true),
    
    CONFIRM_CANCEL_TOUCHID(ComponentType.BUTTON, true, false, true),
    CONFIRM_CANCEL_EXTRA(ComponentType.BUTTON, true, false, true),
    CONFIRM_CANCEL_PIN(ComponentType.BUTTON, true, false, true),
    CONFIRM_CONTINUE_EXTRA(ComponentType.BUTTON, true, false, true),
    /**
     * This and the next INPUT element have all three flags false.
     */
    CONFIRM_PIN_SUCCESS(ComponentType.INPUT, false, false, false),
    CONFIRM_TOUCHID_SUCCESS(ComponentType.INPUT, false, false, false),
    CONFIRM_TOUCHID_FALLBACK_PIN(ComponentType.BUTTON, true, false, true),
    CONFIRM_CHALLENGE_OFFLINE(ComponentType.INPUT, true, false, true),
    CONFIRM_CHALLENGE_CANCEL_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_PIN_OFFLINE(ComponentType.INPUT, true, false, true),
    CONFIRM_PIN_CANCEL_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_INPUT_OFFLINE(ComponentType.INPUT, true, false, true),
    CONFIRM_INPUT_CANCEL_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_LIST_ITEM_OFFLINE(ComponentType.SELECTOR, true, false, true),
    CONFIRM_LIST_ITEM_CANCEL_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_SELECT_ITEM_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_SELECT_ITEM_CANCEL_OFFLINE(ComponentType.BUTTON, true, false, true),
    CONFIRM_CONTINUE_OFFLINE(ComponentType.BUTTON, true, false, true),

    DEMO_MODE_TOGGLE(ComponentType.BUTTON, false, false, true),

    /**
     * In the ENROL group reportable is true for almost every constant; the exceptions are
     * ENROL_REMOVE_ENROLMENT and ENROL_METHOD_CONTINUE_CODES further down.
     */
    ENROL_COUNTRY(ComponentType.SELECTOR, true, true, true),
    ENROL_LANGUAGE(ComponentType.SELECTOR, true, true, true),
    ENROL_CUSTOMER_SEGMENT(ComponentType.SELECTOR, true, true, true),
    ENROL_LUID_SELECT(ComponentType.BUTTON, true, true, true),
    ENROL_LUID_CANCEL(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_ACTIVATION_CODE(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_BANKIDNO(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_IDPDK(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_QRCODE(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_FTN(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_FTN_BB(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_CCALC(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_IDV(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_ACTIVATION_CODE_OPTIONS(ComponentType.BUTTON, true, true, true),
    /**
     * Phone number selection is the only SWITCH element outside the SETTINGS group.
     */
    ENROL_PHONE_NUMBER_SELECT(ComponentType.SWITCH, false, true, true),
    ENROL_PHONE_NUMBER_CANCEL(ComponentType.BUTTON, false, true, true),
    ENROL_NASA_TWO_CHANNEL_SUCCESS(ComponentType.OTHER, false, true, true),
    ENROL_NASA_TWO_CHANNEL_CANCEL(ComponentType.BUTTON, false, true, true),
    ENROL_NASA_TWO_CHANNEL_NON_CUSTOMER_SUCCESS(ComponentType.OTHER, false, true, true),
    ENROL_NASA_TWO_CHANNEL_NON_CUSTOMER_CANCEL(ComponentType.BUTTON, false, true, true),
    ENROL_NASA_INAPP_SUCCESS(ComponentType.OTHER, false, true, true),
    ENROL_NASA_INAPP_CANCEL(ComponentType.BUTTON, false, true, true),
    ENROL_METHOD_ORDER_CODES(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_EMAIL(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_LETTER(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CARD_READER(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CONTACT_ADMIN(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_ENTER_CODE(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_ENTER_CODE_ADMIN(ComponentType.BUTTON, true, true, true),
    ENROL_METHOD_OPTION_CONTINUE_LATER(ComponentType.BUTTON, false, true, true),
    ENROL_METHOD_OPTION_CONTINUE_LATER_ADMIN(ComponentType.BUTTON, false, true, true),
    ENROL_METHOD_ENTER_CODES(ComponentType.BUTTON, true, true, true),
    ENROL_ORDER_CODES_NEXT(ComponentType.BUTTON, false, true, true),
    ENROL_ORDER_CODES_SUCCESS(ComponentType.OTHER, true, true, true),
    ENROL_ORDER_CODES_SUCCESS_OK(ComponentType.BUTTON, true, true, true),
    ENROL_CONDITIONS_OPEN_TERMS_AND_CONDITIONS(ComponentType.BUTTON, true, true, true),
    ENROL_CONDITIONS_CONTINUE(ComponentType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_ONE_CONTINUE(ComponentType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_TWO_CONTINUE(ComponentType.BUTTON, true, true, true),
    ENROL_QR_INSTRUCTION_THREE_CONTINUE(ComponentType.BUTTON, true, true, true),
    ENROL_QR_SCANNED(ComponentType.INPUT, true, true, true),
    ENROL_WELCOME_CONTINUE(ComponentType.BUTTON, true, true, true),
    ENROL_ACTIVATION_CODE(ComponentType.INPUT, true, true, true),
    ENROL_ACTIVATION_CODE_SUCCESS(ComponentType.INPUT, false, true, true),
    ENROL_INAPP_ACTIVATION_CODE_SUCCESS(ComponentType.OTHER, false, true, true),
    ENROL_TEMP_PIN(ComponentType.INPUT, true, true, true),
    ENROL_USER_PIN(ComponentType.INPUT, true, true, true),
    ENROL_USER_PIN_VERIFY(ComponentType.INPUT, false, true, true),
    ENROL_TEMP_PIN_CANCEL(ComponentType.BUTTON, true, true, true),
    ENROL_USER_NAME(ComponentType.INPUT, true, true, true),
    ENROL_READY_CONTINUE(ComponentType.BUTTON, true, true, true),
    /**
     * Despite its ENROL prefix this element is not reportable, matching the flags of the SETTINGS
     * removal buttons.
     */
    ENROL_REMOVE_ENROLMENT(ComponentType.BUTTON, false, false, true),
    ENROLMENT_USERID_VERIFY_BUTTON(ComponentType.BUTTON, false, true, true),
    ENROLMENT_USERID_VERIFY_CANCELLED(ComponentType.BUTTON, false, true, true),
    /**
     * Also not reportable although it sits among ENROL elements, while keeping visible and primary
     * true.
     */
    ENROL_METHOD_CONTINUE_CODES(ComponentType.BUTTON, true, false, true),

    LOGIN_QR_SCANNED(ComponentType.INPUT, true, false, true),

    HELP_OPEN_SOURCE_LICENCE(ComponentType.BUTTON, true, false, true),
    HELP_SAFE_USAGE(ComponentType.BUTTON, true, false, true),
    HELP_TERMS_CONDITIONS(ComponentType.BUTTON, true, false, true),
    HELP_PRIVACY_STATEMENT(ComponentType.BUTTON, true, false, true),
    HELP_PRIVATE_NUMBER_CALLED(ComponentType.INPUT, false, false, true),
    HELP_CORPORATE_NUMBER_CALLED(ComponentType.INPUT, false, false, true),

    ONGOING_CALL_WARNING_CLOSE(ComponentType.BUTTON, true, false, true),

    USER_SELECTED(ComponentType.BUTTON, false, false, true),
    USER_PIN(ComponentType.INPUT, false, false, true),
    USER_PIN_OK(ComponentType.INPUT, true, false, true),

    SETTINGS_ADD_USER(ComponentType.BUTTON, true, false, true),
    SETTINGS_USER(ComponentType.BUTTON, true, false, true),
    SETTINGS_ACTIVATE_BIOMETRICS(ComponentType.BUTTON, false, false, true),
    SETTINGS_SOUNDS(ComponentType.SWITCH, false, false, true),
    SETTINGS_VIBRATE(ComponentType.SWITCH, false, false, true),
    SETTINGS_NOTIFICATIONS(ComponentType.SWITCH, false, false, true),
    SETTINGS_CODE_CALCULATOR(ComponentType.SWITCH, false, false, true),
    SETTINGS_CONSENT_DETAILS(ComponentType.BUTTON, false, false, true),
    SETTINGS_CHANGE_PIN(ComponentType.BUTTON, true, false, true),
    SETTINGS_CHANGE_NAME(ComponentType.BUTTON, true, false, true),
    SETTINGS_CHANGE_LANGUAGE(ComponentType.BUTTON, true, false, true),
    SETTINGS_REMOVE_USER(ComponentType.BUTTON, true, false, true),
    SETTINGS_REMOVE_USER_OK(ComponentType.BUTTON, false, false, true),
    SETTINGS_REMOVE_USER_CANCEL(ComponentType.BUTTON, false, false, true),
    SETTINGS_NAME_INPUT(ComponentType.INPUT, true, false, true),
    SETTINGS_LANGUAGE_SELECTION(ComponentType.SELECTOR, true, false, true),
    SETTINGS_PIN_CHANGE(ComponentType.INPUT, false, false, true),
    SETTINGS_PIN_CHANGE_VERIFY(ComponentType.INPUT, true, false, true),
    SETTINGS_PIN_CHANGE_OK(ComponentType.INPUT, false, false, true),
    SETTINGS_PIN_CHANGE_CANCEL(ComponentType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_ENABLE(ComponentType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_DISABLE(ComponentType.BUTTON, true, false, true),
    SETTINGS_BIOMETRICS_ACTIVATE_SUCCESS(ComponentType.BUTTON, false, false, true),
    SETTINGS_BIOMETRICS_SKIP(ComponentType.BUTTON, false, false, true),
    SETTINGS_BIOMETRICS_TERMS_CONDITIONS(ComponentType.BUTTON, true, false, true),

    ENROLMENT_TRANSFER_USERID_NEXT(ComponentType.BUTTON, true, false, true),
    ENROLMENT_TRANSFER_SHOW_QR_CLOSE(ComponentType.BUTTON, true, false, true),

    //NASA
    NASA_AUTHENTICATION_SUCCESS(ComponentType.OTHER, true, true, true),
    /**
     * Signing success is not visible, whereas the authentication success element above it is; both
     * are reportable.
     */
    NASA_SIGNING_SUCCESS(ComponentType.OTHER, false, true, true),
    NASA_CANCEL(ComponentType.BUTTON, true, true, true),
    NASA_CONFIRM_SIGNING_NEXT(ComponentType.BUTTON, true, true, true),

    VIC_INFO_CONTINUE(ComponentType.BUTTON, true, false, true),
    VIC_CODE_INPUT(ComponentType.INPUT, true, false, true),
    VIC_CODE_INPUT_OK(ComponentType.INPUT, false, false, true),
    VIC_READY_CONTINUE(ComponentType.BUTTON, true, false, true),

    /**
     * The two note buttons are reportable but not visible, a combination shared with several ENROL
     * elements.
     */
    NOTE_PRIMARY_BUTTON(ComponentType.BUTTON, false, true, true),
    NOTE_SECONDARY_BUTTON(ComponentType.BUTTON, false, true, true),

    USER_CONFIRMED(ComponentType.BUTTON, true, false, true),
    HELP_NECESSARY_TOOLS(ComponentType.BUTTON, false, false, true),
    DEV_MENU_BUTTON(ComponentType.BUTTON, false, false, true),

    //FORCED UPDATE
    HARD_BLOCK_UPDATE(ComponentType.BUTTON, false, false, true),

    //IDV
    IDV_ENROLL_PASSPORT(ComponentType.BUTTON, true, false, true),
    IDV_ENROLL_IDCARD(ComponentType.BUTTON, true, false, true),
    IDV_OPEN_MRZ_CAMERA(ComponentType.BUTTON, true, false, true),
    IDV_HELP_BUTTON_PRESSED(ComponentType.BUTTON, true, false, true),
    IDV_SCAN_CHIP(ComponentType.BUTTON, true, false, true),
    IDV_OPEN_FACE_CAMERA(ComponentType.BUTTON, true, false, true),
    IDV_START_ENROLL(ComponentType.BUTTON, true, false, true),
    IDV_CONSENT_ALLOW(ComponentType.BUTTON, true, false, true),
    IDV_CONSENT_DECLINE(ComponentType.BUTTON, false, false, true),
    IDV_CONSENT_PRIVACY_STATEMENT(ComponentType.BUTTON, false, false, true);

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * field must keep that name and type.
     */
    public static final Parcelable.Creator<TrackingElementId> CREATOR = new TrackingElementCreator();

    /**
     * Each of these four values is final and set once by the constructor, so a constant's flags
     * never change at runtime.
     */
    private final ComponentType category;
    private final boolean visible;
    private final boolean reportable;
    private final boolean primary;

    /**
     * Enum constructors run once per constant when the class loads; the arguments come straight
     * from the constant list above.
     */
    TrackingElementId(ComponentType category, boolean visible, boolean reportable, boolean primary) {
        this.category = category;
        this.visible = visible;
        this.reportable = reportable;
        this.primary = primary;
    }

    public String getTrackingName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public ComponentType getCategory() {
        return category;
    }

    /**
     * Returns the stored flag unchanged; no other member of this enum reads it.
     */
    public boolean getVisible() {
        return visible;
    }

    /**
     * Returns the stored primary flag.
     */
    public boolean getPrimary() {
        return primary;
    }

    /**
     * Returns the stored flag; unlike the other getters it is declared final.
     */
    public final boolean getReportable() {
        return reportable;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the parcelled form holds no file descriptors, which holds because only
        // a string is written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the constant name is written, and the flags argument is ignored. The four fields
        // need not be parcelled, since reading rebuilds the constant from its name and gets them
        // from the constant list.
        parcel.writeString(name());
    }

    /**
     * Reads exactly one string per element, mirroring writeToParcel, so the two methods must
     * change together if the parcelled form changes.
     */
    public static final class TrackingElementCreator implements Parcelable.Creator<TrackingElementId> {
        @Override
        public TrackingElementId[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new TrackingElementId[size];
        }

        @Override
        public TrackingElementId createFromParcel(Parcel parcel) {
            // valueOf returns the existing singleton constant, so identity comparisons on
            // unparcelled values hold. It throws IllegalArgumentException when no constant has the
            // read name, and NullPointerException when readString yields null.
            return TrackingElementId.valueOf(parcel.readString());
        }
    }
}
