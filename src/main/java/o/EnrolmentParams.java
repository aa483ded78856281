/*
 * Acts as one mutable holder that the enrolment screens write into and later screens read, with
 * plain getters and setters and no checks. The country doubles as the marker of a live enrolment
 * for isWiped. wipe resets every field at once, including the PINs inside the enrolment context.
 */
package o;

import javax.inject.Inject;

import app.Enrolment;

/**
 * What an enrolment gathers on its way through the screens: the choices made (country, language,
 * segment, enrolment method, alias), the activation code, where its second half was sent, the
 * token name and the enrolment info that the server hands back. wipe() forgets it all.
 */
public class EnrolmentParams {

    /**
     * Every field starts null and stays null until its setter runs, so a getter returns null for
     * anything not yet set.
     */
    private String tokenName;
    private String activationCode;
    private String userNameAlias;
    private Country country;
    private Language language;
    private String segment;
    private String enrolmentMethod;
    private EnrolmentContext enrolmentContext;
    /**
     * userId and registrationId are kept apart from enrolmentInfo: setting enrolmentInfo does not
     * fill them, and setting them does not change it.
     */
    private String userId;
    private EnrolmentInfo enrolmentInfo;
    private String registrationId;
    private Enrolment.State enrolmentState;
    private ActivationChannelInfo channelInfo;
    private String authenticatedUsername;
    private String registeredUsername;

    /**
     * The injector builds it with no arguments. The class carries no scope annotation, so whether
     * instances are shared depends on the binding.
     */
    @Inject
    public EnrolmentParams() {
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /** The code that provisionVic stored, used again for the VIC token when enrolling on the device. */
    public String getVicActivationCode() {
        // Reads the same field as getActivationCode, so setActivationCode changes both and wipe
        // clears both.
        return activationCode;
    }

    public String getUserNameAlias() {
        return userNameAlias;
    }

    public void setUserNameAlias(String userNameAlias) {
        this.userNameAlias = userNameAlias;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    /** The customer segment, such as "private" or "corporate". */
    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getEnrolmentMethod() {
        return enrolmentMethod;
    }

    public void setEnrolmentMethod(String enrolmentMethod) {
        this.enrolmentMethod = enrolmentMethod;
    }

    public EnrolmentContext getEnrolmentContext() {
        return enrolmentContext;
    }

    public void setEnrolmentContext(EnrolmentContext enrolmentContext) {
        this.enrolmentContext = enrolmentContext;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public EnrolmentInfo getEnrolmentInfo() {
        return enrolmentInfo;
    }

    public void setEnrolmentInfo(EnrolmentInfo enrolmentInfo) {
        this.enrolmentInfo = enrolmentInfo;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public Enrolment.State getEnrolmentState() {
        return enrolmentState;
    }

    public void setEnrolmentState(Enrolment.State enrolmentState) {
        // The enrolment state has no effect on isWiped; only the country decides that.
        this.enrolmentState = enrolmentState;
    }

    /** Where the second half of the activation code was sent (SMS or e-mail). */
    public ActivationChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ActivationChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getAuthenticatedUsername() {
        return authenticatedUsername;
    }

    public void setAuthenticatedUsername(String authenticatedUsername) {
        this.authenticatedUsername = authenticatedUsername;
    }

    public String getRegisteredUsername() {
        return registeredUsername;
    }

    public void setRegisteredUsername(String registeredUsername) {
        this.registeredUsername = registeredUsername;
    }

    /** True once wipe() ran (or before anything was set): the country is what an enrolment always has. */
    public boolean isWiped() {
        // For example, after only setTokenName has run this still returns true, because the
        // country is the sole field checked.
        return country == null;
    }

    public void wipe() {
        // Each field is nulled in place rather than the object being replaced, so every holder of
        // this instance sees the reset; calling it twice does no harm.
        tokenName = null;
        activationCode = null;
        userNameAlias = null;
        // Clearing the country is what makes isWiped report true afterwards.
        country = null;
        language = null;
        segment = null;
        enrolmentMethod = null;
        // Dropping the context removes this object's references to both PINs; the wrapped values
        // themselves are not cleared here.
        enrolmentContext = null;
        userId = null;
        enrolmentInfo = null;
        registrationId = null;
        enrolmentState = null;
        channelInfo = null;
        authenticatedUsername = null;
        registeredUsername = null;
    }
}
