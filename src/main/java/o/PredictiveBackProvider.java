/*
 * Dagger factory that yields a DataRepository by taking a DataSource and a DataStore from their
 * providers and passing both to DataModule's provideDataRepository, with the result run through
 * ProvisionChecks.checkProvided.
 */
package o;

import com.cydalia.mobiletoken.di.DataModule;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PredictiveBackProvider implements Factory<DataRepository> {
    private Provider<DataSource> dataSourceProvider;
    private Provider<DataStore> dataStoreProvider;

    public PredictiveBackProvider(Provider<DataSource> dataSourceProvider, Provider<DataStore> dataStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public DataRepository get() {
        return build();
    }

    public DataRepository build() {
        // Each call asks both providers again, the data source first, so nothing is cached at this
        // level.
        return provide(this.dataSourceProvider.get(), this.dataStoreProvider.get());
    }

    public static DataRepository provide(DataSource dataSource, DataStore dataStore) {
        return ProvisionChecks.checkProvided(DataModule.INSTANCE.provideDataRepository(dataSource, dataStore));
    }
}
