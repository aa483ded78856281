/*
 * Dagger factory for an untyped object built by AppModule.provideObject from a Context, a
 * ModuleConfig, a ModuleStorage and a ModuleCallback. Each of these comes from its own provider,
 * and the result passes through ProvisionChecks.checkProvided.
 */
package core;

import android.content.Context;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class ProvideObjectFactory implements Factory<Object> {
    private InstanceProvider<ModuleCallback> mode;
    private InstanceProvider<ModuleStorage> box;
    private InstanceProvider<ModuleConfig> view;
    private InstanceProvider<Context> context;

    public ProvideObjectFactory(InstanceProvider<Context> context, InstanceProvider<ModuleConfig> view,
            InstanceProvider<ModuleStorage> box, InstanceProvider<ModuleCallback> mode) {
        this.context = context;
        this.view = view;
        this.box = box;
        this.mode = mode;
    }

    @Override
    public Object get() {
        return provide();
    }

    public Object provide() {
        // All four providers are queried on every call, in the order context, view, box, mode,
        // matching the parameter order of provideInstance.
        return provideInstance(this.context.get(), this.view.get(), this.box.get(), this.mode.get());
    }

    public static Object provideInstance(Context context, ModuleConfig config, ModuleStorage storage, ModuleCallback callback) {
        return ProvisionChecks.checkProvided(AppModule.INSTANCE.provideObject(context, config, storage, callback));
    }
}
