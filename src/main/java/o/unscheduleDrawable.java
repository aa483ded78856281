/*
 * Shows a brief confirmation dialog made of an icon and a text, which dismisses itself after two
 * seconds. Arguments created by the nested factory carry the icon, text and result key.
 * onCreateDialog inflates the binding and builds an AlertDialog from them. The delayed dismissal
 * timer starts from show() and again after recreation if the dialog was showing. Every dismissal
 * posts an empty fragment result, so the caller learns the confirmation ended.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class unscheduleDrawable extends DialogFragment {
    public static final ICustomTabsCallback extraCallbackWithResult = new ICustomTabsCallback(null);
    public static final int extraCallback = 8;
    private getTitleCondensed onActivityLayout;

    /**
     * Throws if called before onCreateDialog has inflated the binding.
     */
    private final getTitleCondensed onActivityResized() {
        getTitleCondensed binding = this.onActivityLayout;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        super.onSaveInstanceState(bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Recorded so that a recreated fragment can restart the auto-dismiss timer, since
            // show() is not called again on restore.
            bundle.putBoolean("dialog_showing", dialog.isShowing());
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        this.onActivityLayout = getTitleCondensed.inflate(getLayoutInflater());
        LinearLayout root = onActivityResized().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((Context) requireActivity());
        builder.setView((View) root);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Missing arguments fail here. A missing dialog_icon reads as 0 from getInt.
            throw new RuntimeException("No icon argument");
        }
        int i = arguments.getInt("dialog_icon");
        TextView textView = onActivityResized().ICustomTabsCallback;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string = arguments2.getString("dialog_text");
            if (string != null) {
                textView.setText((CharSequence) string);
                onActivityResized().extraCallback.setImageResource(i);
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "");
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // 16 is Gravity.CENTER_VERTICAL.
                    window.setGravity(16);
                    window.setWindowAnimations(com.cydalia.ncc.R.style.NccFullscreenConfirmationAnimation);
                }
                if (bundle != null && bundle.getBoolean("dialog_showing", false)) {
                    extraCallbackWithResult();
                }
                return alertDialog;
            }
        }
        // Reached when the arguments lack dialog_text.
        throw new RuntimeException("No arguments");
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        super.show(fragmentManager, str);
        extraCallbackWithResult();
    }

    /**
     * Posts to the main looper with a 2000 ms delay. The Runnable keeps the fragment reachable
     * until it fires.
     */
    private final void extraCallbackWithResult() {
        final unscheduleDrawable fragment = this;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                unscheduleDrawable.ICustomTabsCallback(fragment);
            }
        }, 2000L);
    }

    private static final void ICustomTabsCallback(unscheduleDrawable fragment) {
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Skips dismissal when the fragment is no longer attached, for example when the timer
        // fires after the fragment has already been removed.
        if (getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "");
        super.onDismiss(dialogInterface);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Bundle arguments = getArguments();
        // A null or absent request key falls back to the fixed default key.
        String string = arguments != null ? arguments.getString("confirmation_dialog_request_key", null) : null;
        if (string == null) {
            string = "nccFullScreenConfirmation";
        }
        parentFragmentManager.setFragmentResult(string, new Bundle());
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        /**
         * requestKey may be null, in which case onDismiss uses the default key. The text must not
         * be null.
         */
        public final unscheduleDrawable onActivityLayout(String text, int i, String requestKey) {
            Intrinsics.checkNotNullParameter(text, "");
            unscheduleDrawable fragment = new unscheduleDrawable();
            Bundle bundle = new Bundle();
            bundle.putInt("dialog_icon", i);
            bundle.putString("dialog_text", text);
            bundle.putString("confirmation_dialog_request_key", requestKey);
            fragment.setArguments(bundle);
            return fragment;
        }

        public ICustomTabsCallback(DefaultConstructorMarker view) {
            this();
        }
    }
}
