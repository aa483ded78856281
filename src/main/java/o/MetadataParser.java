/*
 * Builds a ParsedMetadata from values pulled out of a sendMediaButton reader. parse and its two
 * helpers follow one pattern: call extraCallbackWithResult, loop while
 * onRelationshipValidationResult holds, branch on the int that ICustomTabsCallback returns for a
 * fixed table of key strings, then call onActivityLayout. In parse, result 0 hands the same reader
 * to parseBitmapKey and result 1 hands it to parseBuilder, so the helpers run nested inside the
 * outer loop. Any other result calls asBinder and onWarmupCompleted and moves on, and a field
 * whose branch never runs stays null.
 */
package o;

import java.io.IOException;
import java.util.Collections;

public class MetadataParser {
    /**
     * Built once and shared by every call; each table feeds the loop of one method.
     */
    private static final sendMediaButton.ICustomTabsCallback SIMPLE_KEYS = sendMediaButton.ICustomTabsCallback.extraCallbackWithResult("s", "a");
    private static final sendMediaButton.ICustomTabsCallback LEVEL_KEYS = sendMediaButton.ICustomTabsCallback.extraCallbackWithResult("s", "e", "o", "r");
    private static final sendMediaButton.ICustomTabsCallback DETAIL_KEYS = sendMediaButton.ICustomTabsCallback.extraCallbackWithResult("fc", "sc", "sw", "t", "o");

    public static ParsedMetadata parse(sendMediaButton jsonReader, ParseCallback parseCallback) throws IOException {
        MetadataBuilder parseBuilder = null;
        jsonReader.extraCallbackWithResult();
        BitmapKey parsedMetadata = null;
        while (jsonReader.onRelationshipValidationResult()) {
            // If a result repeats, the later value replaces the earlier one.
            int selectName = jsonReader.ICustomTabsCallback(SIMPLE_KEYS);
            if (selectName == 0) {
                parsedMetadata = parseBitmapKey(jsonReader, parseCallback);
            } else if (selectName != 1) {
                jsonReader.asBinder();
                jsonReader.onWarmupCompleted();
            } else {
                parseBuilder = parseBuilder(jsonReader, parseCallback);
            }
        }
        jsonReader.onActivityLayout();
        // Either argument can be null when its branch never ran.
        return new ParsedMetadata(parseBuilder, parsedMetadata);
    }

    private static BitmapKey parseBitmapKey(sendMediaButton jsonReader, ParseCallback parseCallback) throws IOException {
        TextRangeUnits unitType = null;
        RangeList rangeList = null;
        RangeList rangeList2 = null;
        RangeList rangeList3 = null;
        jsonReader.extraCallbackWithResult();
        while (jsonReader.onRelationshipValidationResult()) {
            int selectName = jsonReader.ICustomTabsCallback(LEVEL_KEYS);
            if (selectName == 0) {
                rangeList = ValueReader.readRangeList(jsonReader, parseCallback);
            } else if (selectName == 1) {
                rangeList3 = ValueReader.readRangeList(jsonReader, parseCallback);
            } else if (selectName == 2) {
                rangeList2 = ValueReader.readRangeList(jsonReader, parseCallback);
            } else if (selectName != 3) {
                jsonReader.asBinder();
                jsonReader.onWarmupCompleted();
            } else {
                // Only 1 and 2 are accepted: 1 gives PERCENT and 2 gives INDEX. Any other number,
                // such as 3, is reported through onError and falls back to INDEX.
                int nextInt = jsonReader.onMinimized();
                if (nextInt != 1 && nextInt != 2) {
                    parseCallback.onError("Unsupported text range units: " + nextInt);
                    unitType = TextRangeUnits.INDEX;
                } else {
                    unitType = nextInt == 1 ? TextRangeUnits.PERCENT : TextRangeUnits.INDEX;
                }
            }
        }
        jsonReader.onActivityLayout();
        // When result 1 filled rangeList3 but result 0 never filled rangeList, a one-entry list
        // holding RangeEntry(0) takes its place, so the first list is null only when the second is
        // too.
        if (rangeList == null && rangeList3 != null) {
            rangeList = new RangeList(Collections.singletonList(new RangeEntry<>(0)));
        }
        // The constructor takes rangeList3 (result 1) before rangeList2 (result 2); unitType stays
        // null when result 3 never occurs.
        return new BitmapKey(rangeList, rangeList3, rangeList2, unitType);
    }

    private static MetadataBuilder parseBuilder(sendMediaButton jsonReader, ParseCallback parseCallback) throws IOException {
        Position position = null;
        jsonReader.extraCallbackWithResult();
        Position position2 = null;
        Length length = null;
        Length length2 = null;
        RangeList rangeList = null;
        while (jsonReader.onRelationshipValidationResult()) {
            // Results 0 and 1 read Position values, 2 and 3 read Length values, and 4 reads a
            // RangeList.
            int selectName = jsonReader.ICustomTabsCallback(DETAIL_KEYS);
            if (selectName == 0) {
                position = ValueReader.readPosition(jsonReader, parseCallback);
            } else if (selectName == 1) {
                position2 = ValueReader.readPosition(jsonReader, parseCallback);
            } else if (selectName == 2) {
                length = ValueReader.readLength(jsonReader, parseCallback);
            } else if (selectName == 3) {
                length2 = ValueReader.readLength(jsonReader, parseCallback);
            } else if (selectName != 4) {
                jsonReader.asBinder();
                jsonReader.onWarmupCompleted();
            } else {
                rangeList = ValueReader.readRangeList(jsonReader, parseCallback);
            }
        }
        jsonReader.onActivityLayout();
        return new MetadataBuilder(position, position2, length, length2, rangeList);
    }
}
