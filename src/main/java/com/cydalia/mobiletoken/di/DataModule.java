/*
 * Builds singleton data-layer objects: a consent store provider and the AppMode layered on it, a
 * consent repository over the Context's consent data store, and a reporting store whose client
 * runs work in an injected CoroutineScope.
 */
package com.cydalia.mobiletoken.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Singleton;

import o.AppMode;
import kotlinx.coroutines.CoroutineScope;
import o.ConsentConfig;
import o.ConsentDataStoreKt;
import o.ConsentSource;
import o.ConsentRepository;
import o.ConsentStoreProvider;
import o.DefaultContent;
import o.ReportingClient;
import o.ReportingDataStoreKt;
import o.ReportingStore;
import o.ReportingStoreImpl;

public final class DataModule {
    public static final DataModule INSTANCE = new DataModule();

    private DataModule() {
    }

    @Singleton
    public final ConsentStoreProvider provideConsentDataStore(Context context) {
        return new ConsentStoreProvider(context);
    }

    @Singleton
    public final AppMode provideAppMode(ConsentStoreProvider consentStoreProvider, DefaultContent defaultContent) {
        // AppMode depends on the ConsentStoreProvider built by provideConsentDataStore.
        return new AppMode(consentStoreProvider, defaultContent);
    }

    @Singleton
    public final ConsentSource provideConsentSource(Context context, ConsentConfig consentConfig, Gson gson) {
        // The repository is exposed through the ConsentSource type, so callers depend only on
        // that.
        return (ConsentSource) new ConsentRepository(ConsentDataStoreKt.getConsentDataStore(context), consentConfig, gson);
    }

    @Singleton
    public final ReportingStore provideReportingStore(Context context) {
        // Backed by the Context's reporting data store and exposed as the ReportingStore type.
        return (ReportingStore) new ReportingStoreImpl(ReportingDataStoreKt.getReportingDataStore(context));
    }

    @Singleton
    public final ReportingClient provideReportingClient(CoroutineScope appScopeHolder, ReportingStore reportingStore) {
        // The constructor takes the store first and the scope second, the reverse of this method's
        // parameter order.
        return new ReportingClient(reportingStore, appScopeHolder);
    }
}
