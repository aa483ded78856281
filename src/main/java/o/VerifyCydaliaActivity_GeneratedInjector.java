/*
 * Contract with one method, which takes the activity instance whose dependencies are to be
 * injected.
 */
package o;

import com.cydalia.mobiletoken.view.VerifyCydaliaActivity;

/**
 * Single injection hook that receives the activity to inject into.
 */
public interface VerifyCydaliaActivity_GeneratedInjector {
    void inject(VerifyCydaliaActivity verifyCydaliaActivity);
}
