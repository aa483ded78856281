/*
 * Hosts a full-screen capture fragment and turns its callbacks into the result returned to the
 * launching activity. onCreate reads CameraOptions from the intent's "cameraOptions" extra, or
 * builds defaults, and picks a fragment factory by mode. The fragment reports through the
 * CameraResultListener methods, and each one sets a result intent and finishes. Barcode text goes
 * under "barCodeString", MRZ data under "mrzResult" and errors under "error". The image-bearing
 * callbacks also store their bytes in a static field shared by all instances.
 */
package com.norrilin.acuantcamera.camera;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cydalia.mobiletoken.R;

import java.io.Serializable;

import o.BarcodeFragmentFactory;
import o.CameraFragment;
import o.CameraError;
import o.CameraLayoutBinding;
import o.CameraOptions;
import o.CameraResultListener;
import o.DefaultFragmentFactory;
import o.DefaultMarker;
import o.MrzFragmentFactory;
import o.MrzResult;

/*
 * A modal activity that hosts the camera fragment for barcode, mrz or document capture
 * and returns the result to the caller.
 */
public final class NorrilinCameraActivity extends AppCompatActivity implements CameraResultListener
{

    private CameraLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Transparent dark system bars are set up before the content view is attached.
        EdgeToEdge.enable(this,
                SystemBarStyle.Companion.dark(Color.TRANSPARENT),
                SystemBarStyle.Companion.dark(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        binding = CameraLayoutBinding.inflate(getLayoutInflater());

        CameraOptions cameraOptions;
        // API 33 added the typed getSerializableExtra overload, and older releases need the
        // untyped call plus a cast. A missing intent or extra yields null, which is replaced below
        // by default-built options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraOptions = getIntent() != null
                    ? getIntent().getSerializableExtra("cameraOptions", CameraOptions.class)
                    : null;
        } else {
            if(getIntent() != null){
                cameraOptions = (CameraOptions) getIntent().getSerializableExtra("cameraOptions");
            }else{
                cameraOptions = null;
            }
        }
        if(cameraOptions == null){
            cameraOptions = new CameraOptions.Builder().build();
        }

        // When the options ask for it, FLAG_SECURE blocks screenshots and screen capture of this
        // window.
        if(cameraOptions.isSecure()){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView((View) binding.getRoot());
        hideActionBars();
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it again would rebuild the capture.
        if(savedInstanceState == null){
            CameraFragment cameraFragment;
            // BarcodeOnly and Mrz each have their own factory, and any other mode uses the default
            // factory.
            switch(cameraOptions.getMode()){
                case BarcodeOnly:
                    cameraFragment = BarcodeFragmentFactory.Companion.create(cameraOptions);
                    break;
                case Mrz:
                    cameraFragment = MrzFragmentFactory.Companion.create(cameraOptions);
                    break;
                default:
                    cameraFragment = DefaultFragmentFactory.Companion.create(cameraOptions);
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, (Fragment) cameraFragment)
                    .commit();
        }
    }

    /*
     * Returns the barcode and keeps the captured image.
     */
    @Override
    public void onBarcodeResultWithImage(@NonNull byte[] image, String barcode) {
        Intent intent = new Intent();
        // The image is kept in the static field and is not put in the result intent; only the
        // barcode string travels as an extra.
        lastImageBytes = image;
        intent.putExtra("barCodeString", barcode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMrzResult(@NonNull MrzResult mrzResult) {
        Intent intent = new Intent();
        // The cast lets putExtra take the Serializable overload and throws ClassCastException if
        // the runtime object does not implement Serializable.
        intent.putExtra("mrzResult", (Serializable) mrzResult);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override public void onMrzResultWithImage(@NonNull byte[] image, @NonNull MrzResult mrzResult) {
        Intent intent = new Intent();
        lastImageBytes = image;
        intent.putExtra("mrzResult", (Serializable) mrzResult);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBarcodeResult(@NonNull String barcode) {
        Intent intent = new Intent();
        intent.putExtra("barCodeString", barcode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /*
     * User action canceled result
     */
    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /*
     * Error result
     */
    @Override
    public void onError(@NonNull CameraError error) {
        Intent intent = new Intent();
        intent.putExtra("error", (Serializable) error);
        // -99 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell errors
        // apart and read the "error" extra.
        setResult(-99, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onCancel, so the caller gets the same canceled result as an
        // explicit cancel.
        onCancel();
    }

    /**
     * Both the framework and the AppCompat action bar are checked, and each is hidden only if
     * present.
     */
    private void hideActionBars(){
        ActionBar actionBar = getActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume as well as in onCreate, so the bars are hidden again whenever
        // the activity returns to the foreground.
        hideActionBars();
    }

    public final static Companion COMPANION = new Companion(null);

    /**
     * Written only by the image callbacks and shared by every instance, so it holds the last
     * captured image until the next one overwrites it.
     */
    private static byte[] lastImageBytes = null;

    public static final class Companion{

        private Companion(){
        }

        /**
         * The marker argument is ignored, and the call just delegates to the private constructor.
         */
        public Companion(DefaultMarker marker) {
            this();
        }
    }
}
