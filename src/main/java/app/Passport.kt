/*
 * Holds the data read from an ICAO 9303 travel document. The constructor copies the MRZ fields
 * from a MrzSource, strips the '<' filler, and derives the document type, subtype, layout and a
 * one-letter gender. Callers store the raw data group, SOD and COM bytes in public vars and read
 * them back by enum through dataGroup. The authentication and verification fields start as Skipped
 * or UNKNOWN until a caller records a result. age and isExpiryValid hand the raw MRZ dates to
 * MrzDates, measured against the current time.
 */
package app

import android.graphics.Bitmap
import java.io.Serializable
import java.util.Calendar
import net.sf.scuba.data.Gender

/**
 * A class that contains all the information from an ICAO-9303 MRTD, along with the
 * image and raw dump from the chip
 */
class Passport(source: MrzSource): Serializable {

    /**
     * Both dates are kept as raw MRZ strings and are parsed only when age or isExpiryValid is
     * called.
     */
    private val dateOfBirth: String
    private val dateOfExpiry: String
    val documentCode: String
    val issuingState: String
    val documentNumber: String
    private val nationality: String
    val personalNumber: String
    private val primaryIdentifier: String
    val secondaryIdentifier: String
    val documentType: String
    val documentSubType: String
    private val gender: String
    private val documentLayout: DocumentLayout

    /**
     * Transient keeps the bitmaps out of Java serialization, so a deserialized Passport has no
     * face or signature image until the setters are called again.
     */
    @Transient
    private var signatureImage: Bitmap? = null
    @Transient
    private var faceImage: Bitmap? = null
    /**
     * These hold the chip's raw bytes for each data group and stay null for any group not stored
     * by a caller.
     */
    var dg1: ByteArray? = null
    var dg2: ByteArray? = null
    var dg3: ByteArray? = null
    var dg4: ByteArray? = null
    var dg5: ByteArray? = null
    var dg6: ByteArray? = null
    var dg7: ByteArray? = null
    var dg8: ByteArray? = null
    var dg9: ByteArray? = null
    var dg10: ByteArray? = null
    var dg11: ByteArray? = null
    public var dg12: ByteArray? = null
    var dg13: ByteArray? = null
    var dg14: ByteArray? = null
    var dg15: ByteArray? = null
    var sod: ByteArray? = null
    var com: ByteArray? = null

    enum class DataGroup {
        DG1, DG2, DG3, DG4, DG5, DG6, DG7, DG8, DG9, DG10, DG11, DG12, DG13, DG14, DG15, SOD, COM
    }

    enum class DataStatus {
        Success, Failure, Skipped
    }

    enum class VerificationResult {
        SUCCESS, FAILED, UNKNOWN, NOT_PERFORMED
    }

    /**
     * Each check stays Skipped unless a caller records Success or Failure after running it.
     */
    var activeAuthStatus = DataStatus.Skipped
    var chipAuthStatus = DataStatus.Skipped
    var passiveAuthStatus = DataStatus.Skipped
    var eacStatus = DataStatus.Skipped

    /**
     * UNKNOWN is the starting value until a signature check sets a result.
     */
    var passportCountrySigned = VerificationResult.UNKNOWN
    var passportSigned = VerificationResult.UNKNOWN

    init {
        dateOfBirth = source.mrzInfo.dateOfBirth
        dateOfExpiry = source.mrzInfo.dateOfExpiry
        // Filler becomes spaces before trimming, so "P<" becomes "P" and an inner "AB<CD" becomes
        // "AB CD".
        documentCode = source.mrzInfo.documentCode.replace('<', ' ').trim()
        issuingState = source.mrzInfo.issuingState.replace('<', ' ').trim()
        documentNumber = source.mrzInfo.documentNumber.replace('<', ' ').trim()
        nationality = source.mrzInfo.nationality.replace('<', ' ').trim()
        personalNumber = source.mrzInfo.personalNumber.replace('<', ' ').trim()
        primaryIdentifier = source.mrzInfo.primaryIdentifier.replace('<', ' ').trim()
        secondaryIdentifier = source.mrzInfo.secondaryIdentifier.replace('<', ' ').trim()
        // This and the subtype read the raw code, not the cleaned field: "PD" gives "P" and "D",
        // "P<" gives subtype "<", and an empty code gives "?" and "<".
        documentType = if (source.mrzInfo.documentCode.length > 0) source.mrzInfo.documentCode.substring(0, 1) else "?"
        documentSubType = if (source.mrzInfo.documentCode.length >= 2) source.mrzInfo.documentCode.substring(1, 2) else "<"

        // The match uses the raw two-character code, so "P<" or any unlisted code falls through to
        // Default.
        documentLayout = when(source.mrzInfo.documentCode) {
            "PD" -> DocumentLayout.DiplomaticPassport
            "PE" -> DocumentLayout.EmergencyPassport
            "PL" -> DocumentLayout.TravelDocument
            "PM" -> DocumentLayout.MilitaryPassport
            "PO" -> DocumentLayout.OfficialOrServicePassport
            "PP" -> DocumentLayout.NationalPassport
            "PR" -> DocumentLayout.RefugeePassport
            "PS" -> DocumentLayout.StatelessPassport
            "PT" -> DocumentLayout.AlienPassport
            else -> DocumentLayout.Default
        }

        // Any value other than MALE or FEMALE is stored as "?".
        gender = when(source.mrzInfo.gender) {
            Gender.MALE -> "M";
            Gender.FEMALE -> "F"
            else -> "?"
        }
    }

    /**
     * Both the reference time for parsing the birth date and the time the age is measured at come
     * from the current clock, so the result depends on when it is called.
     */
    fun age(): Int? {
        return MrzDates.age(Calendar.getInstance().getTime(), MrzDates.parseBirth(Calendar.getInstance().getTime(), dateOfBirth))
    }

    /**
     * The expiry string is parsed against the current time and then checked for validity at that
     * same moment.
     */
    fun isExpiryValid(): Boolean? {
        return MrzDates.isValidOn(Calendar.getInstance().getTime(), MrzDates.parseExpiry(Calendar.getInstance().getTime(), dateOfExpiry))
    }

    fun setFaceImage(bm: Bitmap?) {
        this.faceImage = bm;
    }

    fun setSignatureImage(bm: Bitmap?) {
        this.signatureImage = bm;
    }

    /**
     * This stays false unless a caller sets it, and describe prints it.
     */
    var passportDataValid = false

    // returns the raw bytes stored for the given data group, or null
    fun dataGroup(group: DataGroup?): ByteArray? {
        // A null group reaches the else branch, and a listed group returns null when its bytes
        // were never stored.
        return when(group) {
            DataGroup.DG1 -> this.dg1
            DataGroup.DG2 -> this.dg2
            DataGroup.DG3 -> this.dg3
            DataGroup.DG4 -> this.dg4
            DataGroup.DG5 -> this.dg5
            DataGroup.DG6 -> this.dg6
            DataGroup.DG7 -> this.dg7
            DataGroup.DG8 -> this.dg8
            DataGroup.DG9 -> this.dg9
            DataGroup.DG10 -> this.dg10
            DataGroup.DG11 -> this.dg11
            DataGroup.DG12 -> this.dg12
            DataGroup.DG13 -> this.dg13
            DataGroup.DG14 -> this.dg14
            DataGroup.DG15 -> this.dg15
            DataGroup.SOD -> this.sod
            DataGroup.COM -> this.com
            else -> null
        }
    }

    override fun toString(): String {
        return describe()
    }

    /**
     * The text has one "name :value" line per field, with the dates in raw MRZ form, and it leaves
     * out the images, data group bytes, layout and authentication statuses.
     */
    fun describe(): String {
        var result = ""

        result += "dateOfBirth :" + this.dateOfBirth
        result += "\ndateOfExpiry :" + this.dateOfExpiry
        result += "\ndocumentCode :" + this.documentCode
        result += "\nissuingState :" + this.issuingState
        result += "\ndocumentNumber :" + this.documentNumber
        result += "\nnationality :" + this.nationality
        result += "\npersonalNumber :" + this.personalNumber
        result += "\nprimaryIdentifier :" + this.primaryIdentifier
        result += "\nsecondaryIdentifier :" + this.secondaryIdentifier
        result += "\ndocumentType :" + this.documentType
        result += "\ndocumentSubType :" + this.documentSubType
        result += "\ngender :" + this.gender
        result += "\npassportDataValid :" + this.passportDataValid
        result += "\npassportSigned :" + this.passportSigned
        result += "\npassportCountrySigned :" + this.passportCountrySigned

        return result
    }

    /**
     * Each layout carries a readable label for display.
     */
    enum class DocumentLayout(val label: String) {
        Default("Default"),
        NationalPassport("National Passport"),
        EmergencyPassport("Emergency Passport"),
        DiplomaticPassport("Diplomatic Passport"),
        OfficialOrServicePassport("Official/Service Passport"),
        RefugeePassport("Refugee Passport"),
        AlienPassport("Alien Passport"),
        StatelessPassport("Stateless Passport"),
        TravelDocument("Travel Document"),
        MilitaryPassport("Military Passport");

        /**
         * Returning the label makes string templates show, for example, "National Passport" rather
         * than the enum name.
         */
        override fun toString(): String {
            return label
        }
    }

}
