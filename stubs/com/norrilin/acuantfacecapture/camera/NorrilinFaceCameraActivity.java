// Stand-in for the vendor's face-capture camera (not held): it opens no camera and captures no
// portrait; it finishes at once with RESULT_CANCELED, which the portrait screen handles as a cancel.
package com.norrilin.acuantfacecapture.camera;

import android.app.Activity;
import android.os.Bundle;

public class NorrilinFaceCameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
