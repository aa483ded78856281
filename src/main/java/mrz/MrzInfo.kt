/*
 * Mutable record of one parsed MRZ. Every text field starts empty, every check digit starts at '<'
 * and every validity flag starts false, so a field the parser never reaches reads as not matched.
 * normalize cleans only the eight text fields; dates, check digits and flags stay as read.
 */
package mrz

/**
 * The fields of a machine-readable zone as MrzParser reads them, with each check digit and whether
 * it matched.
 */
class MrzInfo(
    var surname: String = "",
    var givenNames: String = "",
    var issuingCountry: String = "",
    var documentNumber: String = "",
    var optionalData: String = "",
    var documentNumberValid: Boolean = false,
    var documentNumberCheckDigit: Char = '<',
    var birthDate: String = "",
    var birthDateCheckDigit: Char = '<',
    var birthDateValid: Boolean = false,
    var sex: String = "",
    var expiryDate: String = "",
    var expiryDateCheckDigit: Char = '<',
    var expiryDateValid: Boolean = false,
    var nationality: String = "",
    var personalNumber: String = "",
    var personalNumberCheckDigit: Char = '<',
    var personalNumberValid: Boolean = false,
    var compositeCheckDigit: Char = '<',
    var compositeValid: Boolean = false,
    var isThreeLine: Boolean = false,
) {
    /** Turns the filler character of the text fields into spaces and trims them. */
    fun normalize(filler: Char) {
        // With '<' as filler, "ANNA<MARIA<<" becomes "ANNA MARIA"; inner runs are not collapsed,
        // so "A<<B" gives "A  B".
        fun clean(value: String) = value.replace(filler, ' ').trim()
        surname = clean(surname)
        givenNames = clean(givenNames)
        issuingCountry = clean(issuingCountry)
        documentNumber = clean(documentNumber)
        optionalData = clean(optionalData)
        sex = clean(sex)
        nationality = clean(nationality)
        personalNumber = clean(personalNumber)
    }
}
