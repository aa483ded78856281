/*
 * Describes how an inline value class backed by an int array is built, sized, encoded and decoded
 * through a CompositeDecoder. To decode, it reads each element with
 * decodeInlineElement(...).decodeInt(), wraps it through getVerticalOffset.constructor_impl, and
 * appends it to a newThread builder. To encode, it walks the first size indexes and writes each
 * through encodeInlineElement. The Object-typed overrides unbox AppCompatSpinnerDropDownAdapter
 * and hand off to the typed protected methods. A single shared instance is exposed and the
 * constructor is private.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class TaskExecutor extends isLayoutRtl {
    /**
     * The only instance; the private constructor prevents others from being created.
     */
    public static final TaskExecutor onActivityLayout = new TaskExecutor();

    private TaskExecutor() {
        super(getCollapseContentDescription.ICustomTabsCallback(getVerticalOffset.extraCallbackWithResult));
    }

    protected newThread ICustomTabsCallback(int[] values) {
        Intrinsics.checkNotNullParameter(values, "");
        // Starts a builder from the given array; the second argument is passed as null.
        return new newThread(values, null);
    }

    protected int[] onActivityResized() {
        // An empty value of size 0, used as the starting point for decoding.
        return AppCompatSpinnerDropDownAdapter.constructor_impl(0);
    }

    protected int extraCallbackWithResult(int[] values) {
        Intrinsics.checkNotNullParameter(values, "");
        return AppCompatSpinnerDropDownAdapter.getSize_impl(values);
    }

    @Override
    public int onActivityLayout(Object array) {
        return extraCallbackWithResult(((AppCompatSpinnerDropDownAdapter) array).unbox_impl());
    }

    /**
     * Each call decodes one int at index and appends it to the builder; checkIndex is not read.
     */
    protected void onActivityResized(CompositeDecoder decoder, int index, newThread builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "");
        Intrinsics.checkNotNullParameter(builder, "");
        builder.onActivityLayout(getVerticalOffset.constructor_impl(decoder.decodeInlineElement(getDescriptor(), index).decodeInt()));
    }

    protected void onActivityResized(getTitleMarginBottom deflater, int[] values, int size) {
        Intrinsics.checkNotNullParameter(deflater, "");
        Intrinsics.checkNotNullParameter(values, "");
        // Writes indexes 0 through size - 1 in order, each as its own inline element.
        for (int index = 0; index < size; index++) {
            deflater.encodeInlineElement(getDescriptor(), index).encodeInt(AppCompatSpinnerDropDownAdapter.get_pVg5ArA(values, index));
        }
    }

    @Override
    public Object extraCallback() {
        // Boxes the empty array so the Object-typed caller receives an
        // AppCompatSpinnerDropDownAdapter.
        return AppCompatSpinnerDropDownAdapter.box_impl(onActivityResized());
    }

    @Override
    public Object extraCallback(Object array) {
        // The argument must be a boxed AppCompatSpinnerDropDownAdapter, otherwise the cast throws
        // ClassCastException.
        return ICustomTabsCallback(((AppCompatSpinnerDropDownAdapter) array).unbox_impl());
    }

    @Override
    public void ICustomTabsCallback(getTitleMarginBottom encoder, Object array, int size) {
        onActivityResized(encoder, ((AppCompatSpinnerDropDownAdapter) array).unbox_impl(), size);
    }

    @Override
    public void onActivityResized(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        onActivityResized(decoder, index, (newThread) builder, checkIndex);
    }
}
