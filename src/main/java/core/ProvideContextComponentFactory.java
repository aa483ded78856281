/*
 * Dagger factory for ContextComponent. On each request it takes a Context and a ComponentFactory
 * from its two providers and hands them to AppModule.provideContextComponent. The result passes
 * through ProvisionChecks.checkProvided before it is returned.
 */
package core;

import android.content.Context;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class ProvideContextComponentFactory implements Factory<ContextComponent> {
    private InstanceProvider<Context> context;
    private InstanceProvider<ComponentFactory> factory;

    public ProvideContextComponentFactory(InstanceProvider<Context> context, InstanceProvider<ComponentFactory> factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public ContextComponent get() {
        return provide();
    }

    public ContextComponent provide() {
        // Both providers are read at call time, not at construction, so each get uses whatever
        // they supply at that moment.
        return provideInstance(this.context.get(), this.factory.get());
    }

    public static ContextComponent provideInstance(Context context, ComponentFactory componentFactory) {
        return ProvisionChecks.checkProvided(AppModule.INSTANCE.provideContextComponent(context, componentFactory));
    }
}
