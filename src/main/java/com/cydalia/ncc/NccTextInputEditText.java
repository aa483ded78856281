package com.cydalia.ncc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 *  Text input that provides support for an empty drawable state and an error drawable state.
 */
public final class NccTextInputEditText extends TextInputEditText {

    /**
     * Custom drawable states merged in onCreateDrawableState so selectors can react to error and
     * empty text.
     */
    private static final int[] ERROR_STATE = new int[]{R.attr.ncc_state_error};
    private static final int[] EMPTY_STATE = new int[]{R.attr.ncc_state_empty};

    public static final int MAX_ITEMS = 8;

    private boolean hasError;

    private boolean hasLeftButtonSpace;
    private boolean hasRightButtonSpace;

    /**
     * Chooses the right spacer width: 1 uses the single spacer, 2 the double, and any value above
     * 2 the triple spacer.
     */
    private int rightSideItemsCount = 1;

    /**
     * @inheritDoc
     */
    public NccTextInputEditText(Context context) {
        super(context);
    }

    /**
     * @inheritDoc
     */
    public NccTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @inheritDoc
     */
    public NccTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gets whether the item has an error
     */
    public boolean getHasError() {
        return hasError;
    }

    /**
     * Sets whether the item has an error
     */
    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        // Rebuilds the drawable state so the error state appears or disappears immediately.
        refreshDrawableState();
    }

    /**
     * Returns whether this EditText has left button space
     */
    public boolean getHasLeftButtonSpace() {
        return hasLeftButtonSpace;
    }

    /**
     * Sets whether to displace the text to the right side by left button size.
     */
    public void setHasLeftButtonSpace(boolean hasLeftButtonSpace) {
        this.hasLeftButtonSpace = hasLeftButtonSpace;
        updateCompoundDrawables();
    }

    /**
     * Gets whether this edit text has right button size
     */
    public boolean getHasRightButtonSpace() {
        return hasRightButtonSpace;
    }

    /**
     * Set whether the right side has buttons or not
     */
    public void setHasRightButtonSpace(boolean hasRightButtonSpace) {
        this.hasRightButtonSpace = hasRightButtonSpace;
        updateCompoundDrawables();
    }

    /**
     * Gets the number of right side items
     */
    public int getRightSideItemsCount() {
        return rightSideItemsCount;
    }

    /**
     * Set the number of the right side items
     */
    public void setRightSideItemsCount(int rightSideItemsCount) {
        // Does not refresh the drawables; the new count only takes effect on the next
        // setHasLeftButtonSpace or setHasRightButtonSpace call.
        this.rightSideItemsCount = rightSideItemsCount;
    }

    /**
     * Updates the error state of this EditText
     */
    @Override
    public void setError(final CharSequence error) {
        // A null or empty error turns the error state off.
        setHasError(error != null && error.length() > 0);
        super.setError(error);
    }

    /**
     * Convert the paste action to a Paste without formatting action
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Every paste is routed to the plain-text variant so formatting spans from the clipboard
        // are dropped.
        return super.onTextContextMenuItem(id == android.R.id.paste ? android.R.id.pasteAsPlainText : id);
    }

    /**
     * Adds the error and empty states to the drawable state
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved because up to two custom states are merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (hasError) mergeDrawableStates(drawableState, ERROR_STATE);
        CharSequence content = getText();
        if (content != null) {
            // Error takes precedence: while an error is shown the empty state is never added, even
            // if the text is empty.
            if (hasError)
                content = null;

            if (content != null && content.length() == 0)
                mergeDrawableStates(drawableState, EMPTY_STATE);
        }
        return drawableState;
    }

    /**
     * Override to prevent from crashes
     */
    @Override
    public boolean performLongClick() {
        try {
            return super.performLongClick();
        } catch (NullPointerException ignore) {
            // A swallowed NullPointerException is reported as handled, so no further long-click
            // processing happens.
            return true;
        }
    }

    /**
     * Override to prevent from crashes
     */
    @Override
    public boolean performLongClick(float x, float y) {
        try {
            return super.performLongClick(x, y);
        } catch (NullPointerException ignore) {
            return true;
        }
    }

    /**
     * Prepares the drawables for EditText according to the component's state
     */
    private void updateCompoundDrawables() {
        if (hasLeftButtonSpace || hasRightButtonSpace) {
            Drawable emptyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ncc_input_field_spacer_single_item);

            // Mutating gives this view its own drawable state, so tinting it does not affect other
            // users of the same resource; it is skipped in the layout editor.
            if (emptyDrawable != null && !isInEditMode()) {
                emptyDrawable.mutate();
            }

            // With one right item, or no right space, the single spacer is shared between both
            // sides in the else branch below.
            if (hasRightButtonSpace && rightSideItemsCount > 1) {
                Drawable rightEmptyDrawable = ContextCompat.getDrawable(getContext(), rightSideItemsCount == 2 ? R.drawable.ncc_input_field_spacer_double_item : R.drawable.ncc_input_field_spacer_triple_item);
                if (rightEmptyDrawable != null && !isInEditMode()) {
                    rightEmptyDrawable.mutate();
                }

                if (emptyDrawable != null) {
                    // The spacer is made transparent so it only reserves width for overlaid
                    // buttons without drawing anything.
                    DrawableCompat.setTint(emptyDrawable, ContextCompat.getColor(getContext(), android.R.color.transparent));
                }

                setCompoundDrawablesWithIntrinsicBounds(
                        hasLeftButtonSpace ? emptyDrawable : null, // Left
                        null, // Top
                        hasRightButtonSpace ? rightEmptyDrawable : null, // Right
                        null  // Bottom
                );
            } else {
                if (emptyDrawable != null) {
                    DrawableCompat.setTint(emptyDrawable, ContextCompat.getColor(getContext(), android.R.color.transparent));
                }

                setCompoundDrawablesWithIntrinsicBounds(
                        hasLeftButtonSpace ? emptyDrawable : null, // Left
                        null,           // Top
                        hasRightButtonSpace ? emptyDrawable : null,   // Right
                        null   // Bottom
                );
            }
        } else {
            // With no button space on either side, all compound drawables are removed and the text
            // uses the full width.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
