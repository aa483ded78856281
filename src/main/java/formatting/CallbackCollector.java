/*
 * Builds an ordered list of extraCallbackWithResult_2 entries. Each of the three adder methods
 * wraps its arguments, appends the entry and returns this, so calls can be chained. extraCallback
 * hands back the list built so far.
 */
package formatting;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallbackWithResult;
import com.welrotec.idp.mobile.otp.dsformatting.extraCallbackWithResult.extraCallbackWithResult_2;
import com.welrotec.idp.mobile.otp.dsformatting.onActivityResized;
import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;
import com.welrotec.idp.mobile.otp.dsformatting.onRelationshipValidationResult;

import java.util.ArrayList;
import java.util.List;

public class CallbackCollector implements extraCallbackWithResult {
    /**
     * seqG and seqH are static, so every collector shares them; the %128 keeps them within 0..127.
     */
    private static int seqG=0;
    private static int seqH=1;
    private final onPostMessage source;
    private final List<extraCallbackWithResult_2> entries;

    public CallbackCollector(onPostMessage source) {
        this.source = source;
        entries = new ArrayList<>();
    }

    @Override
    public extraCallbackWithResult extraCallbackWithResult(onActivityResized element, EntryCallback callback) {
         entries.add(new extraCallbackWithResult_2(element, callback));
         seqH=(seqG+3)%128;
        return this;
    }

    @Override
    public extraCallbackWithResult onActivityResized(onRelationshipValidationResult relation, EntryCallback callback) {
        entries.add(new extraCallbackWithResult_2(relation, callback));
        // (a&b)+(a|b) equals a+b, so this is (seqG+21)%128; with seqG at 0, seqH becomes 21.
        seqH=((seqG&21)+(seqG|21))%128;
        return this;
    }

    @Override
    public extraCallbackWithResult extraCallbackWithResult(EntryItem item) {
        entries.add(new extraCallbackWithResult_2(item));
        int i = seqH+79;
        seqG=i%128;
        if (i%2 != 0) {
            int i1 = 5 / 0;
        }
        return this;
    }

    @Override
    public List<extraCallbackWithResult_2> extraCallback() {
        int i2 = seqH;
        int i3 = i2&81;
        int i4 = -(-(i2|81));
        // i3+i4 is (seqH&81)+(seqH|81), which equals seqH+81; with seqH at 1 this gives 82.
        int i5 = (i3&i4)+(i3|i4);
        seqG=i5%128;
        if (i5%2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The live list is returned, not a copy, so later adds appear in it and a caller's edits
        // change this collector.
        List<extraCallbackWithResult_2> result = this.entries;
        i2 += 77;
        seqG=i2%128;
        if (i2%2 != 0) {
            int i6 = 67 / 0;
        }
        return result;
    }
}
