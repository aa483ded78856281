/*
 * Holds one token user's profile and enrolment progress as a mutable model that Android can pass
 * between components through a Parcel. The Parcel constructor and writeToParcel must handle fields
 * in exactly the same order, and that order differs from the order the fields are declared in.
 * Reading the language rewrites the codes ET, LT, LV and RU to EN, so a read can change stored
 * state. Country and Feature are resolved from the stored codes on every call, and equals and
 * hashCode depend only on the token name.
 */
package com.cydalia.mobiletoken.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import o.Country;
import app.Enrolment;
import o.Feature;
import o.Language;

public class ActiveUser implements Parcelable {

    /**
     * This is the only final field and the sole input to equals and hashCode, so the hash does not
     * change while the object is a key in a HashMap or an element of a HashSet.
     */
    private final String tokenName;

    private String tokenDescription;

    private String countryCode;

    private String enrolmentMethod;

    /**
     * Stored as the Enrolment.State name so that it can be written to a Parcel as a plain string.
     * Read it through getEnrolmentState, which turns null into EMPTY.
     */
    private String enrolmentState;

    private String activationCode;

    private String segment;

    private boolean soundFlag;

    private boolean imeiBinding;

    private boolean vibrateFlag;

    /**
     * The public constructor does not set this, so it starts at 0. Only the setter and the Parcel
     * copy change it.
     */
    private int vicAttempts;

    private String userNameAlias;

    private String languageCode;

    /**
     * Starts as null after the public constructor. getDeviceCloudIdent hides that null from
     * callers.
     */
    private String deviceCloudIdent;

    private String tokenKey;

    /**
     * Takes the profile values from the caller and starts enrolment from scratch: state EMPTY and
     * no activation code, so isIncomplete() is false for a new user. vicAttempts and
     * deviceCloudIdent keep their defaults of 0 and null.
     */
    public ActiveUser(String tokenName, String tokenKey, String tokenDescription,
                      String userNameAlias, String languageCode, String countryCode, String segment,
                      boolean soundFlag, boolean imeiBinding, boolean vibrateFlag) {

        this.tokenName = tokenName;
        this.tokenKey = tokenKey;
        this.tokenDescription = tokenDescription;
        this.userNameAlias = userNameAlias;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.segment = segment;
        this.soundFlag = soundFlag;
        this.imeiBinding = imeiBinding;
        this.vibrateFlag = vibrateFlag;
        enrolmentMethod = "activation_code";// activation code - default method
        enrolmentState = Enrolment.State.EMPTY.name();
        activationCode = null;
    }

    /**
     * Rebuilds a user from a Parcel that writeToParcel filled. Parcel values carry no names, so
     * each read must match the write at the same position. A new field must be added at the same
     * position in both methods.
     */
    protected ActiveUser(Parcel in) {
        tokenName = in.readString();
        tokenKey = in.readString();
        tokenDescription = in.readString();
        userNameAlias = in.readString();
        vicAttempts = in.readInt();
        deviceCloudIdent = in.readString();
        languageCode = in.readString();
        countryCode = in.readString();
        segment = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        soundFlag = in.readByte() != 0;
        imeiBinding = in.readByte() != 0;
        vibrateFlag = in.readByte() != 0;
        enrolmentMethod = in.readString();
        enrolmentState = in.readString();
        activationCode = in.readString();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them: six strings, the attempt
     * count as an int, three more strings, the three flags as bytes 1 or 0, and then the enrolment
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenName);
        dest.writeString(tokenKey);
        dest.writeString(tokenDescription);
        dest.writeString(userNameAlias);
        dest.writeInt(vicAttempts);
        dest.writeString(deviceCloudIdent);
        dest.writeString(languageCode);
        dest.writeString(countryCode);
        dest.writeString(segment);
        dest.writeByte((byte) (soundFlag ? 1 : 0));
        dest.writeByte((byte) (imeiBinding ? 1 : 0));
        dest.writeByte((byte) (vibrateFlag ? 1 : 0));
        dest.writeString(enrolmentMethod);
        dest.writeString(enrolmentState);
        dest.writeString(activationCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs a Parcelable to have this static CREATOR so it can rebuild instances and
     * arrays. Single instances are built through the protected Parcel constructor.
     */
    public static final Creator<ActiveUser> CREATOR = new Creator<ActiveUser>() {
        @Override
        public ActiveUser createFromParcel(Parcel in) {
            return new ActiveUser(in);
        }

        @Override
        public ActiveUser[] newArray(int size) {
            return new ActiveUser[size];
        }
    };

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public final void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public final String getTokenDescription() {
        return tokenDescription;
    }

    public final void setTokenDescription(String tokenDescription) {
        this.tokenDescription = tokenDescription;
    }

    public String getUserNameAlias() {
        return userNameAlias;
    }

    public void setUserNameAlias(String userNameAlias) {
        this.userNameAlias = userNameAlias;
    }

    public int getVicAttempts() {
        return vicAttempts;
    }

    public final void setVicAttempts(int vicAttempts) {
        this.vicAttempts = vicAttempts;
    }

    /**
     * Never returns null; an unset ident comes back as an empty string while the field itself
     * stays null.
     */
    public String getDeviceCloudIdent() {
        return (deviceCloudIdent != null) ? deviceCloudIdent : "";
    }

    public void setDeviceCloudIdent(String deviceCloudIdent) {
        this.deviceCloudIdent = deviceCloudIdent;
    }

    /**
     * Upper-cases with Locale.ROOT so that the result of valueOf does not depend on the device
     * locale. A null language code throws NullPointerException here.
     */
    public Language getLanguage() {
        Language lang = Language.valueOf(languageCode.toUpperCase(Locale.ROOT));

        // ET, LT, LV and RU fall back to EN
        if (lang == Language.ET || lang == Language.LT || lang == Language.LV || lang == Language.RU) {
            // Stores the fallback in languageCode, so later reads and any later Parcel write see
            // the EN code. The language is then resolved again so the returned value comes from
            // the stored code.
            setLanguageCode(Language.EN.getCode());

            lang = Language.valueOf(languageCode.toUpperCase(Locale.ROOT));
        }

        return lang;
    }

    public String getLanguageCode() {
        // Unlike getLanguage, this compares the raw stored code case-sensitively with each
        // getCode() value. getLanguage instead matches the upper-cased code against the Language
        // names.
        if (Language.ET.getCode().equals(languageCode) ||
                Language.LV.getCode().equals(languageCode) ||
                Language.LT.getCode().equals(languageCode) ||
                Language.RU.getCode().equals(languageCode)) {

            // The getter writes the EN code back into the field, so a later getLanguage call or
            // Parcel write also sees EN.
            languageCode = Language.EN.getCode();
        }

        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Resolves the stored code through Country.valueOf on every call; the result is not cached.
     */
    public Country getCountry() {

        return Country.valueOf(countryCode);
    }

    /**
     * Uses the stored segment, or the country's default segment when none is set. When the segment
     * is null, getCountry() runs twice.
     */
    public Feature getFeature() {

        return getCountry()
                .getFeature(segment == null ? getCountry().getDefaultSegment() : segment);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean getSoundFlag() {
        return soundFlag;
    }

    public void setSoundFlag(boolean soundFlag) {
        this.soundFlag = soundFlag;
    }

    /**
     * Has no setter, so the value comes only from the constructor or the Parcel copy.
     */
    public boolean getImeiBinding() {
        return imeiBinding;
    }

    public boolean getVibrateFlag() {
        return vibrateFlag;
    }

    public void setVibrateFlag(boolean vibrateFlag) {
        this.vibrateFlag = vibrateFlag;
    }

    public String getEnrolmentMethod() {
        return enrolmentMethod;
    }

    public void setEnrolmentMethod(String enrolmentMethod) {
        this.enrolmentMethod = enrolmentMethod;
    }

    /**
     * True as soon as enrolment has moved past EMPTY. A null stored state reads as EMPTY, so it
     * gives false.
     */
    public boolean isIncomplete() {
        return !Enrolment.State.EMPTY.equals(getEnrolmentState());
    }

    public Enrolment.State getEnrolmentState() {
        return (enrolmentState != null) ? Enrolment.State.valueOf(enrolmentState) : Enrolment.State.EMPTY;
    }

    /**
     * Stores only the name; passing a null state throws NullPointerException.
     */
    public void setEnrolmentState(Enrolment.State state) {
        this.enrolmentState = state.name();
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    /**
     * Two users are equal when their token names are equal, including when both are null. Key,
     * description, flags and enrolment state are ignored, so users that differ only in those
     * fields compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveUser)) {
            return false;
        }
        ActiveUser user = (ActiveUser) obj;
        if (getTokenName() != null) {

            return getTokenName().equals(user.getTokenName());

        } else {
            return user.getTokenName() == null;
        }
    }

    /**
     * Uses the same single field as equals, with 0 for a null name, so the equals and hashCode
     * contract holds.
     */
    @Override
    public int hashCode() {
        return getTokenName() != null ? getTokenName().hashCode() : 0;
    }
}
