package com.cydalia.ncc;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import o.ClickListenerWrapper;
import app.TopHeaderButtonsBinding;

/**
 * Header container that holds up to four round buttons and an optional content view.
 */
public class NccTopHeaderButtonContainer extends NccTopHeaderContainer {

    public static final int MAX_BUTTONS = 8;

    /**
     * Only keys 0 to 3 are ever stored, matching the four buttons in the binding.
     */
    private final SparseArray<NccRoundButton> roundButtons = new SparseArray<>(4);

    private TopHeaderButtonsBinding binding;

    /**
     * @inheritDoc
     */
    public NccTopHeaderButtonContainer(Context context) {
        super(context);
        inflateBinding();
    }

    /**
     * @inheritDoc
     */
    public NccTopHeaderButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    /**
     * @inheritDoc
     */
    public NccTopHeaderButtonContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    /**
     * Getter for first button
     */
    public final NccRoundButton getButtonFirst() {
        return binding.headerButton1;
    }

    /**
     * Getter for second button
     */
    public final NccRoundButton getButtonSecond() {
        return binding.headerButton2;
    }

    /**
     * Getter for third button
     */
    public final NccRoundButton getButtonThird() {
        return binding.headerButton3;
    }

    /**
     * Getter for fourth button
     */
    public final NccRoundButton getButtonFourth() {
        return binding.headerButton4;
    }

    /**
     * Inflate the binding
     */
    private void inflateBinding() {
        // Inflated after the superclass constructor has already inflated its own header layout, so
        // both layouts are attached to this view.
        binding = TopHeaderButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Re-applies the title so a title update listener set before this point is notified again.
        setTitle(getTitle());
    }

    /**
     * Sets the view shown in the content container, or hides the container when the view is null
     */
    public final void setContent(View view) {
        RelativeLayout contentContainer = binding.headerContainer;
        if (view == null) {
            contentContainer.removeAllViews();
            contentContainer.setVisibility(GONE);
            return;
        }
        // A view that still has a parent cannot be added; the caller must detach it first,
        // otherwise an IllegalArgumentException is thrown.
        if (view.getParent() == null) {
            contentContainer.removeAllViews();
            contentContainer.addView(view);
            contentContainer.setVisibility(VISIBLE);
        } else {
            throw new IllegalArgumentException("content view should not have any parent!");
        }
    }

    /**
     * Sets the reference to the round button
     *
     * @param buttonOrderNumber The number that identifies the button to the system
     * @param imageRes          Icon image resource id
     * @param stringRes         description text resource id
     * @param listener          Click listener
     */
    public final void setRoundButton(int buttonOrderNumber, int imageRes, int stringRes, View.OnClickListener listener) {
        // This overload always keeps the button animation enabled.
        setRoundButton(buttonOrderNumber, imageRes, true, stringRes, listener);
    }

    /**
     * Sets the reference to the round button
     *
     * @param buttonOrderNumber The number that identifies the button to the system
     * @param imageRes          Icon image resource id
     * @param animate           Whether this button should animate
     * @param stringRes         description text resource id
     * @param listener          Click listener
     */
    public final void setRoundButton(int buttonOrderNumber, int imageRes, boolean animate, int stringRes, View.OnClickListener listener) {
        NccRoundButton button;
        // Only order numbers 0 to 3 are valid; any other value throws before the button is
        // touched.
        switch (buttonOrderNumber) {
            case 0:
                button = getButtonFirst();
                roundButtons.put(0, button);
                break;
            case 1:
                button = getButtonSecond();
                roundButtons.put(1, button);
                break;
            case 2:
                button = getButtonThird();
                roundButtons.put(2, button);
                break;
            case 3:
                button = getButtonFourth();
                roundButtons.put(3, button);
                break;
            default:
                throw new IllegalArgumentException("Invalid button order number");
        }

        if (!animate) {
            // Animation is only switched off here, never switched back on, so a later call with
            // animate true does not restore it.
            button.disableAnimation();
        }

        button.setVisibility(View.VISIBLE);
        button.setImageSource(imageRes);
        button.setText(stringRes);
        // A null listener clears any click handler; a non-null one is wrapped before it is
        // installed.
        button.setOnClickListener(listener != null ? new ClickListenerWrapper(listener) : null);
    }

    /**
     * Sets the tag to a round button
     *
     * @param buttonOrderNumber The number that identifies the button to the system
     * @param id                Tag to be saved to round button
     */
    public final void setRoundButtonTag(int buttonOrderNumber, Object id) {
        switch (buttonOrderNumber) {
            case 0:
                getButtonFirst().setTag(id);
                break;
            case 1:
                getButtonSecond().setTag(id);
                break;
            case 2:
                getButtonThird().setTag(id);
                break;
            case 3:
                getButtonFourth().setTag(id);
                break;
            // Out-of-range order numbers are ignored here rather than rejected, unlike
            // setRoundButton.
            default:
                break;
        }
    }
}
