package o;

import com.cydalia.mobiletoken.view.VerifyCydaliaActivity;

/**
 * Single injection hook that receives the activity to inject into.
 */
public interface VerifyCydaliaListener {
    void inject(VerifyCydaliaActivity verifyCydaliaActivity);
}
