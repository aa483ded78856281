/*
 * Shows the instructions and, on continue, opens the code entry and finishes itself. The component
 * manager supplies the DI component through generatedComponent.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.cydalia.mobiletoken.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import o.ComponentProvider;
import o.Hilt_VerifyCydaliaInstruction;

/**
 * The main screen's "verify call" screen: it tells the user how the call check works and goes on to
 * its code entry, VerifyCydaliaActivity.
 */
public class VerifyCydaliaInstruction extends Hilt_VerifyCydaliaInstruction implements ComponentProvider, GeneratedComponentManagerHolder {
    /**
     * Created with the activity, so every generatedComponent call for this activity is served by
     * the same manager.
     */
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_cydalia_instruction);
        Button next = findViewById(R.id.verify_cydalia_instruction_continue);
        next.setOnClickListener(v -> {
            // finish runs right after startActivity, so back from the code entry skips this
            // screen.
            startActivity(new Intent(this, VerifyCydaliaActivity.class));
            finish();
        });
    }
}
