/*
 * A ViewModel that exposes a StateSource's settings state stream and releases that source when the
 * ViewModel is cleared. Its factory is built once when the class loads and creates each instance
 * from whatever StateSourceHolder.current holds at that moment, so the holder must be set before
 * the first request.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

public final class StateViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int CAPACITY = 8;
    private static final ViewModelProvider.Factory FACTORY;
    private final StateSource source;

    public StateViewModel(StateSource source) {
        NullChecks.checkNotNullParameter(source, "");
        this.source = source;
    }

    public final StateStream<SettingsState> getState() {
        return this.source.getState();
    }

    public final void clear() {
        this.source.release();
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // The source is released before the superclass finishes clearing.
        clear();
        super.onCleared();
    }

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // Registers one initializer for this class, which the factory uses for StateViewModel
        // requests.
        builder.addInitializer(ClassReferences.getOrCreateKotlinClass(StateViewModel.class),
                (SingleArgFunction<CreationExtras, StateViewModel>) extras -> create(extras));
        FACTORY = builder.build();
    }

    private static final StateViewModel create(CreationExtras creationExtras) {
        NullChecks.checkNotNullParameter(creationExtras, "");
        // The extras are only null-checked; a holder value that is not a StateSource fails the
        // cast.
        return new StateViewModel((StateSource) StateSourceHolder.current);
    }

    public static final ViewModelProvider.Factory getFactory() {
        return FACTORY;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewModelProvider.Factory getFactoryInstance() {
            return StateViewModel.getFactory();
        }
    }
}
