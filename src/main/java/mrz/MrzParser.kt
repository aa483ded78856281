/*
 * Turns raw OCR text of a machine-readable zone into an MrzInfo, choosing the layout by line
 * count: two lines of 44 characters or three of 30. The first line is parsed into a fresh MrzInfo
 * and the second line's fields are written into that same object; parse then sets the layout flag
 * and applies normalize. Each field with a check digit goes through findCandidate, which may
 * repair O/0 and S/5 misreads, and then through isValidChecksum, whose result is stored as a
 * validity flag instead of rejecting the record. Composite check digits are computed over the
 * already repaired fields, so field repair must happen first.
 */
package mrz

/**
 * Stateless MRZ parser for two-line (44 characters) and three-line (30 characters) zones.
 * Characters misread as O/0 or S/5 are swapped where that makes a check digit valid.
 */
class MrzParser {

    fun parse(mrz: String): MrzInfo? {
        // Lines of 6 characters or fewer are dropped, so short OCR noise or an empty piece after a
        // trailing newline does not change the line count.
        val lines = mrz.replace(" ", "").split('\n').filter { it.length > 6 }

        // parseTypeB never returns null, so an unexpected first line still yields a default
        // MrzInfo that the second line then fills in.
        val parsed: MrzInfo? = if (lines.size == 2) {
            parseTypeBInto(lines[1], parseTypeB(lines[0])).apply { isThreeLine = false }
        } else if (lines.size == 3) {
            // Only the first two lines are read; the third is ignored, and a wrong length on
            // either read line makes the whole result null.
            parseTypeA(lines[0])?.let { aggregate ->
                parseTypeAInto(lines[1], aggregate)
            }?.also { it.isThreeLine = true }
        } else null

        return parsed?.apply { normalize('<') }
    }

    private fun parseTypeA(line1: String): MrzInfo? {
        // Layout used here: issuing country at 2–4, document number at 5–13, its check digit at
        // 14, optional data after that.
        if (line1.length != 30) return null

        val issuingCountry = line1.substring(2, 5)
        var documentNumber = line1.substring(5, 14)
        var checkDigit = line1[14]
        var optionalStart = 15
        // '<' at the check digit position: the number continues up to the next '<', the check digit precedes it
        if (checkDigit == '<') {
            // Example: if positions 15 onward read "1234<...", the '<' is at 19, so "123" is
            // appended to the number, '4' becomes the check digit and optional data starts at 19;
            // a '<' at 15 or 16, or none at all, leaves the '<' as the check digit.
            val delimiterIndex = line1.indexOf('<', startIndex = 15)
            if (delimiterIndex >= 17) {
                documentNumber += line1.substring(15, delimiterIndex - 1)
                checkDigit = line1[delimiterIndex - 1]
                optionalStart = delimiterIndex
            }
        }

        // Repair runs before validation, so the stored number and check digit are the repaired
        // ones.
        val (rawNumber, checksumChar) = findCandidate(documentNumber, checkDigit)
        val documentNumberValid = isValidChecksum(rawNumber, checksumChar)
        val optionalData = line1.substring(optionalStart)

        return MrzInfo(
            issuingCountry = issuingCountry,
            documentNumber = rawNumber,
            optionalData = optionalData,
            documentNumberValid = documentNumberValid,
            documentNumberCheckDigit = checksumChar,
        )
    }

    private fun parseTypeAInto(
        line2: String,
        aggregate: MrzInfo
    ): MrzInfo? {
        if (line2.length != 30) return null
        // Second line: birth date at 0–5 with check digit 6, sex at 7, expiry date at 8–13 with
        // check digit 14.
        aggregate.birthDate = line2.substring(0, 6)
        aggregate.birthDateCheckDigit = line2[6]
        with(this@MrzParser) {
            findCandidate(first = aggregate.birthDate, second = aggregate.birthDateCheckDigit)
        }.let { (raw, checksumChar) ->
            aggregate.birthDate = raw
            aggregate.birthDateCheckDigit = checksumChar
        }
        run {
            with(this@MrzParser) {
                // numericOnly makes a date with any non-digit left after repair count as invalid
                // even if the weighted sum matches.
                isValidChecksum(aggregate.birthDate, aggregate.birthDateCheckDigit, numericOnly = true)
            }
        }.let { aggregate.birthDateValid = it }

        aggregate.sex = line2.substring(7, 8)
        aggregate.expiryDate = line2.substring(8, 14)
        aggregate.expiryDateCheckDigit = line2[14]
        with(this@MrzParser) {
            findCandidate(
                first = aggregate.expiryDate,
                second = aggregate.expiryDateCheckDigit
            )
        }.let { (raw, checksumChar) ->
            aggregate.expiryDate = raw
            aggregate.expiryDateCheckDigit = checksumChar
        }
        run {
            with(this@MrzParser) {
                isValidChecksum(
                    aggregate.expiryDate,
                    aggregate.expiryDateCheckDigit,
                    numericOnly = true
                )
            }
        }.let { aggregate.expiryDateValid = it }

        // Nationality occupies positions 15–17.
        aggregate.nationality = line2.substring(15, 18)

        run {
            // Optional data occupies 18–28; position 29 holds the composite check digit over both
            // lines.
            val optionalField = line2.substring(18, 29)
            val concatenated = buildString {
                // Numbers longer than 9 characters get the '<' put back after the ninth, so with
                // the check digit and optional data this rebuilds the first line from position 5
                // to its end, e.g. "AB1234567890" becomes "AB1234567<890".
                append(aggregate.documentNumber.let { s -> if (s.length > 9) s.substring(0, 9) + "<" + s.substring(9) else s })
                append(aggregate.documentNumberCheckDigit)
                append(aggregate.optionalData)
            } + aggregate.birthDate + aggregate.birthDateCheckDigit +
                    aggregate.expiryDate + aggregate.expiryDateCheckDigit + optionalField
            aggregate.compositeCheckDigit = line2[29]
            with(this@MrzParser) {
                // skipSubstitution lets only the check character be swapped, so the concatenated
                // fields, already repaired above, are left as they are.
                findCandidate(first = concatenated, second = aggregate.compositeCheckDigit, skipSubstitution = true)
            }.let {
                aggregate.compositeCheckDigit = it.second
            }
            aggregate.compositeValid =
                with(this@MrzParser) {
                    isValidChecksum(first = concatenated, second = aggregate.compositeCheckDigit)
                }
        }

        return aggregate
    }

    private fun parseTypeB(line1: String): MrzInfo {
        // parse passes only lines longer than 6 characters, so index 0 always exists; a line that
        // is not 'P' or not 44 long yields a default MrzInfo.
        if (line1[0] != 'P' || line1.length != 44) return MrzInfo()

        val (issuingCountry, names) = line1.substring(2, 5) to run {
            // run is inline, so this return leaves parseTypeB itself with a default MrzInfo when
            // no "<<" follows the country code.
            val sep = line1.indexOf("<<", 5).takeIf { it >= 0 } ?: return MrzInfo()
            val family = line1.substring(5, sep)
            // Given names end at the next "<<", or at the second-to-last character when there is
            // none; e.g. "DOE<<JANE<ANN<<<" gives surname "DOE" and given names "JANE<ANN".
            val given = line1.substring(sep + 2, line1.indexOf("<<", sep + 2).takeIf { it >= sep + 2 } ?: (line1.length - 1))
            family to given
        }

        return MrzInfo(surname = names.first, givenNames = names.second, issuingCountry = issuingCountry)
    }

    private fun parseTypeBInto(
        line2: String,
        aggregate: MrzInfo
    ): MrzInfo {
        // A wrong length keeps only the name and country data taken from the first line.
        if (line2.length != 44) return aggregate

        // Layout: number 0–8, check 9, nationality 10–12, birth date 13–18, check 19, sex 20,
        // expiry 21–26, check 27, personal number 28–41, check 42, composite 43.
        aggregate.documentNumber = line2.substring(0, 9)
        aggregate.documentNumberCheckDigit = line2[9]
        with(this@MrzParser) {
            findCandidate(first = aggregate.documentNumber, second = aggregate.documentNumberCheckDigit)
        }.let { (raw, char) ->
            aggregate.documentNumber = raw
            aggregate.documentNumberCheckDigit = char
        }
        aggregate.documentNumberValid =
            with(this@MrzParser) {
                isValidChecksum(first = aggregate.documentNumber, second = aggregate.documentNumberCheckDigit)
            }
        aggregate.nationality = line2.substring(10, 13)
        aggregate.birthDate = line2.substring(13, 19)
        aggregate.birthDateCheckDigit = line2[19]
        with(this@MrzParser) {
            findCandidate(first = aggregate.birthDate, second = aggregate.birthDateCheckDigit)
        }.let { (raw, checksumChar) ->
            aggregate.birthDate = raw
            aggregate.birthDateCheckDigit = checksumChar
        }
        with(this@MrzParser) {
            isValidChecksum(first = aggregate.birthDate, second = aggregate.birthDateCheckDigit, numericOnly = true)
        }.let { aggregate.birthDateValid = it }
        aggregate.sex = line2.substring(20, 21)
        aggregate.expiryDate = line2.substring(21, 27)
        aggregate.expiryDateCheckDigit = line2[27]
        with(this@MrzParser) {
            findCandidate(first = aggregate.expiryDate, second = aggregate.expiryDateCheckDigit)
        }.let { (raw, checksumChar) ->
            aggregate.expiryDate = raw
            aggregate.expiryDateCheckDigit = checksumChar
        }
        with(this@MrzParser) {
            isValidChecksum(first = aggregate.expiryDate, second = aggregate.expiryDateCheckDigit, numericOnly = true)
        }.let { aggregate.expiryDateValid = it }
        // The personal number is validated without numericOnly because it may hold letters and '<'
        // fillers.
        aggregate.personalNumber = line2.substring(28, 42)
        aggregate.personalNumberCheckDigit = line2[42]
        with(this@MrzParser) {
            findCandidate(first = aggregate.personalNumber, second = aggregate.personalNumberCheckDigit)
        }.let { (raw, char) ->
            aggregate.personalNumber = raw
            aggregate.personalNumberCheckDigit = char
        }
        with(this@MrzParser) {
            isValidChecksum(first = aggregate.personalNumber, second = aggregate.personalNumberCheckDigit)
        }.let { aggregate.personalNumberValid = it }

        // Nationality and sex are not part of the composite; the values used are the repaired ones
        // from above.
        val concatenated = aggregate.documentNumber + aggregate.documentNumberCheckDigit +
                aggregate.birthDate + aggregate.birthDateCheckDigit +
                aggregate.expiryDate + aggregate.expiryDateCheckDigit +
                aggregate.personalNumber + aggregate.personalNumberCheckDigit
        aggregate.compositeCheckDigit = line2[43]
        with(this@MrzParser) {
            findCandidate(first = concatenated, second = aggregate.compositeCheckDigit, skipSubstitution = true)
        }.let { aggregate.compositeCheckDigit = it.second }
        aggregate.compositeValid = with(this@MrzParser) {
            isValidChecksum(first = concatenated, second = aggregate.compositeCheckDigit)
        }

        return aggregate
    }

    private fun findCandidate(
        first: String,
        second: Char,
        skipSubstitution: Boolean = false
    ): Pair<String, Char> {
        // Pairs are tried in this order and the first one that produces a valid checksum wins.
        val candidates = listOf('O' to '0', 'S' to '5')
        if (isValidChecksum(first, second)) return first to second

        return candidates.firstNotNullOfOrNull { (letter, digit) ->
            if (second == letter && isValidChecksum(first, digit)) return@firstNotNullOfOrNull first to digit
            if (second == digit && isValidChecksum(first, letter)) return@firstNotNullOfOrNull first to letter
            if (skipSubstitution) return@firstNotNullOfOrNull null

            // replace changes every occurrence, e.g. "5O1O" becomes "5010", including any letter O
            // that was read correctly.
            val swappedLetter = first.replace(letter, digit)
            if (isValidChecksum(swappedLetter, second)) return@firstNotNullOfOrNull swappedLetter to second
            if (second == letter && isValidChecksum(swappedLetter, digit)) return@firstNotNullOfOrNull swappedLetter to digit
            if (second == digit && isValidChecksum(swappedLetter, letter)) return@firstNotNullOfOrNull swappedLetter to letter

            // The reverse direction turns every digit into the letter, e.g. "S0" with pair O/0
            // becomes "SO".
            val swappedDigit = first.replace(digit, letter)
            if (isValidChecksum(swappedDigit, second)) return@firstNotNullOfOrNull swappedDigit to second
            if (second == letter && isValidChecksum(swappedDigit, digit)) return@firstNotNullOfOrNull swappedDigit to digit
            if (second == digit && isValidChecksum(swappedDigit, letter)) return@firstNotNullOfOrNull swappedDigit to letter
            null
        } ?: (first to second)
    }

    private fun isValidChecksum(first: String, second: Char, numericOnly: Boolean = false): Boolean {
        if (numericOnly && !first.matches(Regex("[0-9]+"))) return false
        // The check character must be a digit or '<'; a letter there is always invalid, which is
        // why findCandidate swaps O and S first.
        if (!second.toString().matches(Regex("<|[0-9]"))) return false
        val target = second.toChar().toDigit()
        // Weights repeat 7, 3, 1: "520727" gives 35+6+0+49+6+7 = 103, so the check digit must be
        // 3.
        val total = first.withIndex().sumOf { (index, c) -> c.toDigit() * checkWeight(index) }
        return target == total % 10
    }

    /**
     * Index 0 → 7, 1 → 3, 2 → 1, 3 → 7 again.
     */
    private fun checkWeight(index: Int) = when (index % 3) { 0 -> 7 ; 1 -> 3 ; else -> 1 }

    private fun Char.toDigit(): Int {
        // Letters map to 10–35 ('A' → 10, 'Z' → 35); '<' and any character not in the table count
        // as 0, the same as '0'.
        val index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(this)
        return if (index > 0) index else 0
    }

    companion object
}
