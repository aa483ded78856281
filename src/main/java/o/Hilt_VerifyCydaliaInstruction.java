/*
 * Hilt base for an activity that has no component manager of its own. The constructor registers a
 * context-available listener that calls inject. inject reaches the generated component through the
 * ComponentProvider interface, casts it to the generated injector and injects the concrete
 * subclass. The injected flag limits this to a single run.
 */
package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;

import internal.Casts;

/**
 * Base activity that injects VerifyCydaliaInstruction members once a context becomes available.
 */
public abstract class Hilt_VerifyCydaliaInstruction extends MTABaseActivity {
    private boolean injected = false;

    public Hilt_VerifyCydaliaInstruction() {
        // The listener is registered in the constructor so it fires before onCreate of subclasses.
        registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_VerifyCydaliaInstruction.this.inject();
            }
        });
    }

    // Injects the members only once, as soon as a context is available.
    @Override
    protected void inject() {
        // The flag keeps repeated context callbacks from injecting twice.
        if (!this.injected) {
            // Set before the casts below; a subclass that is not the concrete activity type fails
            // the second cast with ClassCastException, and the flag keeps it from being retried.
            this.injected = true;
            ((VerifyCydaliaInstructionInjector) ((ComponentProvider) Casts.cast(this)).getGeneratedComponent()).injectVerifyCydaliaInstruction((VerifyCydaliaInstruction) Casts.cast(this));
        }
    }
}
