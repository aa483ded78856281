/*
 * Fluent builder whose setters return NavArgsBuilder for chaining and whose build returns a
 * ViewModelComponent.
 */
package o;

import androidx.lifecycle.SavedStateHandle;

public interface NavArgsBuilder {
    NavArgsBuilder withSavedState(SavedStateHandle savedStateHandle);
    NavArgsBuilder withArgs(dagger.hilt.android.ViewModelLifecycle argsValue);
    dagger.hilt.android.components.ViewModelComponent build();
}
