package com.cydalia.mobiletoken.view;

import android.os.Bundle;
import android.widget.Button;

import com.cydalia.mobiletoken.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import o.ComponentProvider;
import o.StartAwareActivity;

/**
 * The main screen's "verify call" screen: it tells the user how to tell a genuine call from the
 * bank from a fraudulent one, and closes back to the main screen.
 */
public class VerifyCydaliaInstruction extends StartAwareActivity implements ComponentProvider, GeneratedComponentManagerHolder {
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
        setContentView(R.layout.verify_call_instruction);
        Button close = findViewById(R.id.verify_call_close);
        close.setOnClickListener(v -> finish());
    }
}
