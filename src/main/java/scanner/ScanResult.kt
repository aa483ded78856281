/*
 * Value types for the scanner: ScanResult holds one frame's findings, each nullable except the
 * barcodesCropped count, and the enums fix the possible placements and document kinds.
 */
package scanner

import android.graphics.Point

/** Where the document stands in the frame, as the scanner tells the user. */
enum class CropSituation {
    NoDocument,
    TooClose,
    TooFar,
    GoodDocument,
}

enum class DocumentType {
    Other,
    Passport,
    Id,
}

/** What one analysed camera frame gave: the document's corners and crop, its type and barcode. */
class ScanResult(
    val points: Array<Point>?,
    val cropRatio: Float?,
    val documentType: DocumentType?,
    val barcodesCropped: Int,
    val cropSituation: CropSituation?,
    val barcodeText: String?,
)
