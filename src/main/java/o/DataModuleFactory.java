/*
 * Dagger factory for DataModuleBinding. Each get call reads one DataModuleSource and one
 * DataModuleContext from the two stored providers and passes both to DataModule's provider method.
 * The result then goes through ProvisionChecks.checkProvided.
 */
package o;

import com.cydalia.mobiletoken.di.DataModule;
import dagger.internal.Factory;

public final class DataModuleFactory implements Factory<DataModuleBinding> {
    private DependencyProvider<DataModuleSource> sourceProvider;
    private DependencyProvider<DataModuleContext> contextProvider;

    public DataModuleFactory(DependencyProvider<DataModuleSource> sourceProvider, DependencyProvider<DataModuleContext> contextProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataModuleBinding get() {
        return provide();
    }

    public DataModuleBinding provide() {
        return provide(sourceProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point used by provide(); callers that already hold both dependencies can call
     * it directly without a factory.
     */
    public static DataModuleBinding provide(
            DataModuleSource source,
            DataModuleContext context) {
        return ProvisionChecks.checkProvided(
                DataModule.INSTANCE.provideDataModuleBinding(source, context));
    }
}
