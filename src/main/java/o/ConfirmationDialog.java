package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class ConfirmationDialog extends DialogFragment {

    public static final Companion Companion = new Companion();
    public static final int VERSION = 8;
    private FrameLayout dialogContent;
    private View pendingView;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String headerText;
        int drawableResId;
        final boolean enableDimBehind;
        int windowX;
        int windowY;

        final Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("No arguments");
        }

        headerText = args.getString("dialog_header");
        drawableResId = args.getInt("dialog_header_drawable_id", 0);
        enableDimBehind = args.getBoolean("dialog_window_dim_behind", true);
        // TODO: Provide constants for default window placement coordinate?
        windowX = args.getInt("dialog_window_pos_X", -1);
        windowY = args.getInt("dialog_window_pos_y", -1);

        @SuppressLint("InflateParams") final View dialogContainer =
                requireActivity().getLayoutInflater().inflate(
                        com.cydalia.ncc.R.layout.ncc_dialog, null);

        dialogContent = dialogContainer.findViewById(com.cydalia.ncc.R.id.dialog_content_layout);

        if (pendingView != null) {
            setCustomView(pendingView);
            // Sets the pendingView to null
        }


        final TextView headerContainer = dialogContainer.findViewById(com.cydalia.ncc.R.id.dialog_header);
        headerContainer.setText(headerText);

        if (drawableResId > 0) {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), drawableResId);
            if (drawable != null) {
                // Measure the TextView to get the height
                headerContainer.measure(0, 0);
                int lineHeight = headerContainer.getMeasuredHeight();
                // Make the icon equal the height
                drawable.mutate();
                drawable.setBounds(0, 0, lineHeight, lineHeight);
                DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), com.cydalia.ncc.R.color.ncc_gray));
            }
            headerContainer.setCompoundDrawables(null, null, drawable, null);
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(requireActivity(), com.cydalia.ncc.R.style.NccDialogTheme)
                .setView(dialogContainer)
                .setOnKeyListener((di, i, e) -> { // Prevent back-press from dismissing the dialog
                    return i == KeyEvent.KEYCODE_BACK
                            && e.getAction() == KeyEvent.ACTION_UP
                            && !e.isCanceled();
                }).create();

        final Window window = alertDialog.getWindow();
        if (window != null) {
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Disable dimming behind the dialog if requested
            if (!enableDimBehind) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setWindowAnimations(com.cydalia.ncc.R.style.NccFullscreenConfirmationAnimation);

            // Place the window, if window coordinates are specified
            // Setting the x and y coordinates will set them relative to the gravity flag.
            // Setting the gravity to the top left corner allow us to give exact window position
            if (windowX < 0 && windowY < 0) {
                window.setGravity(Gravity.CENTER);
            } else {
                WindowManager.LayoutParams wLayoutParams = window.getAttributes();
                if (windowX >= 0 && windowY >= 0) {
                    wLayoutParams.gravity = Gravity.START | Gravity.TOP;
                    wLayoutParams.x = windowX;
                    wLayoutParams.y = windowY;
                } else if (windowX > 0) {
                    wLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    wLayoutParams.x = windowX;
                } else if (windowY > 0) {
                    wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    wLayoutParams.y = windowY;
                }
                window.setAttributes(wLayoutParams);
            }

        }
        return alertDialog;
    }


    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() == null) {
            // Do not proceed if the fragment manager is null.
            return;
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * Notifies the target fragment that the dialog was cancelled.
     */
    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        final Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.dialogContent = null;
        this.pendingView = null;
    }

    @Override
    public void onPause() {
        // Don't let the dialog remain open in case the app goes to the background.
        dismiss();

        super.onPause();
    }

    /**
     * Sets the view that is shown in the dialog content layout.
     * If the layout is currently not inflated, it will be shown when it is.
     *
     * @param view the view to show in the dialog content area.
     */
    @SuppressWarnings("WeakerAccess")
    public final void setCustomView(View view) {
        final FrameLayout contentLayout = dialogContent;
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout.addView(view);
            pendingView = null;

            if (!contentLayout.isInLayout()) {
                contentLayout.requestLayout();
            }
        } else {
            pendingView = view;
        }
    }

    public static final class Companion {
        private Companion() {}
    }

}
