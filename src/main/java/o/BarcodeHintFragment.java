/*
 * Shows an on-camera hint for barcode capture and turns analyzer results into a single captured
 * value or a timeout. onViewCreated inflates the hint overlay into the camera root and reads the
 * timeout from the options. onResume starts a countdown that calls onTimeout if it finishes.
 * setupImageAnalysis attaches a BarcodeAnalyzer whose results go to onBarcodeDetected, which
 * switches the hint to its capturing look and starts a second timer; when that timer finishes, the
 * latest value is passed to onBarcodeCaptured. onPause cancels and drops both timers, and
 * remainingMillis carries the unspent timeout across a pause.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.core.ImageAnalysis;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.norrilin.acuantcamera.R;

import java.io.Serializable;

public final class BarcodeHintFragment extends BaseCameraFragment {
    /**
     * Shared instance used to build fragments with their options placed in the arguments bundle.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Time left before the timeout callback. onViewCreated resets it from the options, and each
     * tick of the show timer lowers it by 1000, so a restarted timer resumes from what is left.
     */
    private long remainingMillis = 20_000L;
    @Nullable
    private CountDownTimer showTimer;
    @Nullable
    private CountDownTimer hideTimer;
    @Nullable
    private String pendingText;
    @Nullable
    private TextView titleView;
    @Nullable
    private ImageView iconView;
    /**
     * Background applied to the hint text in both hint states.
     */
    private Drawable defaultBackground;
    /**
     * Binding of the hint overlay currently attached to the camera root; it is replaced each time
     * the view is created.
     */
    private BarcodeHintBinding binding;

    /**
     * These static accessors let the anonymous timer and analyzer classes below reach private
     * members of the fragment.
     */
    public static final void showPendingText(final BarcodeHintFragment fragment, final String text) {
        fragment.onBarcodeDetected(text);
    }

    public static final CameraCallback getCallback(final BarcodeHintFragment fragment) {
        return fragment.getCameraCallback();
    }

    public static final void setRemainingMillis(final BarcodeHintFragment fragment, final long remainingMillis) {
        fragment.remainingMillis = remainingMillis;
    }

    public static final long getRemainingMillis(final BarcodeHintFragment fragment) {
        return fragment.remainingMillis;
    }

    public static final String getPendingText(final BarcodeHintFragment fragment) {
        return fragment.pendingText;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // An overlay left from an earlier view creation is removed from the camera root first, so
        // recreating the view does not stack two hint layers.
        final BarcodeHintBinding binding = this.binding;
        if (binding != null) {
            final ConstraintLayout root = binding.getRoot();
            if (root != null) {
                final CameraFragmentBinding cameraBinding = this.getCameraBinding();
                NullChecks.checkNotNull(cameraBinding);
                cameraBinding.getRoot().removeView(root);
            }
        }
        final LayoutInflater from = LayoutInflater.from(this.requireContext());
        final CameraFragmentBinding cameraBinding2 = this.getCameraBinding();
        NullChecks.checkNotNull(cameraBinding2);
        // Passing true attaches the inflated overlay directly to the camera root.
        final BarcodeHintBinding binding2 = BarcodeHintBinding.inflate(from, (ViewGroup) cameraBinding2.getRoot(), true);
        this.binding = binding2;
        this.titleView = ((binding2 != null) ? binding2.hintText : null);
        final BarcodeHintBinding binding3 = this.binding;
        this.iconView = ((binding3 != null) ? binding3.hintImage : null);
        // Each view creation restarts the budget from the full configured timeout.
        this.remainingMillis = this.getOptions().getTimeoutMillis();
        this.defaultBackground = AppCompatResources.getDrawable(this.requireContext(), R.drawable.camera_text_config_default);
    }

    @Override
    public void onPause() {
        // Timers are cancelled and their references dropped here, so onResume builds a fresh
        // show timer.
        this.cancelTimers();
        this.showTimer = null;
        this.hideTimer = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        // A timer still held here means one is already running. Only a missing timer leads to
        // resetting the hint and starting a new countdown.
        final CountDownTimer showTimer = this.showTimer;
        final HintState align = HintState.Align;
        if (showTimer == null) {
            this.applyState(align);
            // Counts down from what is left, ticking once per second. Example: with a 20000 ms
            // timeout, after five ticks remainingMillis is 15000, and a resume after a pause
            // counts down from 15000.
            this.showTimer = new CountDownTimer(this.remainingMillis, 1000L) {
                @Override
                public void onFinish() {
                    // Reached only if no pause cancelled the timer before the full remaining time
                    // ran out.
                    BarcodeHintFragment.getCallback(BarcodeHintFragment.this).onTimeout();
                }

                @Override
                public void onTick(final long millisUntilFinished) {
                    final BarcodeHintFragment fragment = BarcodeHintFragment.this;
                    // Subtracts a fixed second per tick instead of storing millisUntilFinished.
                    BarcodeHintFragment.setRemainingMillis(fragment, BarcodeHintFragment.getRemainingMillis(fragment) - 1000L);
                }
            }.start();
        }
        super.onResume();
    }

    private final void applyState(final HintState state) {
        // Before the fragment is attached, or before onViewCreated has set the views, the call
        // does nothing.
        if (!this.isAdded() || this.iconView == null) {
            return;
        }
        final TextView titleView = this.titleView;
        if (titleView == null) {
            return;
        }
        final ImageView iconView = this.iconView;
        titleView.setVisibility(View.VISIBLE);
        // Capturing hides the icon. Every other state, including Align, shows the align text with
        // the barcode icon.
        switch (state) {
            case Capturing: {
                // 8 is View.GONE, so the icon also stops taking space in the layout.
                iconView.setVisibility(8);
                titleView.setBackground(this.defaultBackground);
                final ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                if (layoutParams != null) {
                    // 300 px is used when no context is available; otherwise the cam_info_width
                    // dimension, in pixels, sets the width.
                    int width = 300;
                    final Context context = this.getContext();
                    if (context != null) {
                        final Resources resources = context.getResources();
                        if (resources != null) {
                            width = (int)resources.getDimension(R.dimen.cam_info_width);
                        }
                    }
                    layoutParams.width = width;
                }
                float dimension = 24.0f;
                final Context context2 = this.getContext();
                if (context2 != null) {
                    final Resources resources2 = context2.getResources();
                    if (resources2 != null) {
                        dimension = resources2.getDimension(R.dimen.cam_doc_font);
                    }
                }
                // getDimension returns pixels, so the size is applied in pixel units and not
                // scaled again. 24 px is the fallback.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                titleView.setText((CharSequence)this.getResources().getString(R.string.norrilin_camera_capturing_barcode));
                titleView.setTextColor(this.getOptions().getCapturingTextColor());
                // Returns before bringToFront, which only the align branch calls.
                return;
            }
            default: {
                titleView.setBackground(this.defaultBackground);
                final ViewGroup.LayoutParams layoutParams2 = titleView.getLayoutParams();
                if (layoutParams2 != null) {
                    int width2 = 300;
                    final Context context3 = this.getContext();
                    if (context3 != null) {
                        final Resources resources3 = context3.getResources();
                        if (resources3 != null) {
                            width2 = (int)resources3.getDimension(R.dimen.cam_info_width);
                        }
                    }
                    layoutParams2.width = width2;
                }
                float dimension2 = 24.0f;
                final Context context4 = this.getContext();
                if (context4 != null) {
                    final Resources resources4 = context4.getResources();
                    if (resources4 != null) {
                        dimension2 = resources4.getDimension(R.dimen.cam_doc_font);
                    }
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
                titleView.setText((CharSequence)this.getString(R.string.norrilin_camera_align_barcode));
                titleView.setTextColor(this.getOptions().getAlignTextColor());
                // The barcode drawable is shown turned 90 degrees at 40% opacity; 0 is
                // View.VISIBLE.
                iconView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.barcode, null));
                iconView.setRotation(90.0f);
                iconView.setAlpha(0.4f);
                iconView.setVisibility(0);
                // Raises the text above the icon so the faded icon does not cover it.
                titleView.bringToFront();
                break;
            }
        }
    }

    @Override
    public void rotateUi(final int rotation) {
        final TextView titleView = this.titleView;
        if (titleView == null) {
            return;
        }
        // Only the hint text follows the rotation; the icon keeps its own fixed 90 degree turn.
        titleView.setRotation((float)rotation);
    }

    // Keeps the latest detected value and reports it once the capture delay has passed.
    private final void onBarcodeDetected(final String barcode) {
        // Null results are ignored. Only the first detection switches the hint and starts the
        // timer. Later detections overwrite pendingText, so the value reported at the end is the
        // latest one seen during the delay.
        if (barcode != null) {
            this.pendingText = barcode;
            if (this.hideTimer == null) {
                this.applyState(HintState.Capturing);
                // Ticks every 100 ms but does nothing on them; only the finish matters.
                this.hideTimer = new CountDownTimer(this.getOptions().getCaptureDelayMillis(), 100L) {
                    @Override
                    public void onFinish() {
                        final CameraCallback callback = BarcodeHintFragment.getCallback(BarcodeHintFragment.this);
                        final String text = BarcodeHintFragment.getPendingText(BarcodeHintFragment.this);
                        // Falls back to the value that started the timer if pendingText is null.
                        callback.onBarcodeCaptured(text == null ? barcode : text);
                    }

                    @Override
                    public void onTick(final long millisUntilFinished) {
                    }
                }.start();
            }
        }
    }

    @Override
    public void setupImageAnalysis(final int ignored, final float alignThreshold, final int targetRotation) {
        // The analyzer receives the align threshold and reports each result together with a time
        // value, which is converted to long and then not used.
        final BarcodeAnalyzer analyzer = new BarcodeAnalyzer(alignThreshold, new Function2() {
            @Override
            public Object invoke(final Object first, final Object second) {
                this.handleResult((BarcodeResult)first, ((Number)second).longValue());
                return Unit.INSTANCE;
            }

            public final void handleResult(final BarcodeResult result, final long time) {
                NullChecks.checkNotNullParameter(result, "");
                BarcodeHintFragment.showPendingText(BarcodeHintFragment.this, result.getValue());
            }
        });
        // prepare runs before any frame can reach the analyzer, since the analyzer is attached
        // only afterwards.
        analyzer.prepare();
        // Requests 1280x960 frames at the given target rotation; CameraX may choose the closest
        // supported size.
        final ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetResolution(new Size(1280, 960)).setTargetRotation(targetRotation).build();
        // Frames are analyzed on the executor returned by getCameraExecutor.
        analysis.setAnalyzer(getCameraExecutor(), analyzer);
        this.bindImageAnalysis(analysis);
    }

    @Override
    public void cancelTimers() {
        // This only cancels the timers. The references stay set, so onResume will not start a new
        // show timer unless a caller also clears them, as onPause does.
        final CountDownTimer showTimer = this.showTimer;
        if (showTimer != null) {
            showTimer.cancel();
        }
        final CountDownTimer hideTimer = this.hideTimer;
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor taking an unused marker; FACTORY is built through it with null.
         */
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        public final BarcodeHintFragment create(final CameraOptions options) {
            NullChecks.checkNotNullParameter(options, "");
            final Bundle argAsBundle = new Bundle();
            // Options travel in the arguments bundle under the key options_internal, so they are
            // kept when the fragment is recreated.
            argAsBundle.putSerializable("options_internal", (Serializable)options);
            final BarcodeHintFragment barcodeHintFragment = new BarcodeHintFragment();
            barcodeHintFragment.setArguments(argAsBundle);
            return barcodeHintFragment;
        }
    }
}
