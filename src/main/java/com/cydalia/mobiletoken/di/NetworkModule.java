package com.cydalia.mobiletoken.di;

import com.cydalia.mobiletoken.analytics.service.AnalyticsApi;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;
import com.cydalia.mobiletoken.idv.service.IdvApi;
import com.cydalia.mobiletoken.inapp.service.TokenApi;
import com.cydalia.mobiletoken.inapp.service.UserAccountsApi;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

import javax.inject.Singleton;

import shared.ApiFactory;
import shared.BaseUrlProvider;
import shared.BodyConverterFactory;
import o.BuildEnvironment;
import shared.EnvironmentSettings;
import shared.HttpClientProvider;
import shared.ProductionBaseUrlProvider;
import shared.ResponseCallAdapterFactory;
import shared.SerializerProvider;
import shared.ServiceEndpoint;
import shared.TestBaseUrlProvider;

public final class NetworkModule {

    /**
     * The single instance of the network module.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private NetworkModule() {
    }

    /**
     * Test builds pass the test environment and logging flag to the client. Other builds use the
     * default client and ignore the settings.
     */
    @Singleton
    public final HttpClientProvider provideHttpClientProvider(
            EnvironmentSettings wrapper
    ) {
        // Test builds configure the client from the test environment settings.
        return BuildEnvironment.current == BuildEnvironment.Type.TEST ?
                new HttpClientProvider(
                        wrapper.getTestEnvironment(),
                        wrapper.isLoggingEnabled()
                ) :
                new HttpClientProvider();
    }

    /**
     * The build type picks the URL source. Only test builds read the test environment from the
     * settings.
     */
    @Singleton
    public final BaseUrlProvider provideBaseUrlProvider(
            EnvironmentSettings wrapper
    ) {
        // Test builds resolve endpoints against the test environment.
        return BuildEnvironment.current == BuildEnvironment.Type.TEST ?
                new TestBaseUrlProvider(wrapper.getTestEnvironment()) :
                new ProductionBaseUrlProvider();
    }

    @Singleton
    public final ApiFactory.Builder provideBuilder(
            HttpClientProvider httpClientProvider
    ) {
        // One shared builder holds the client, body converter and call adapter. The base URL is
        // left for each provider to set.
        ApiFactory.Builder builder =
                new ApiFactory.Builder().
                        client(httpClientProvider.getHttpClient()).
                        addConverterFactory(
                                BodyConverterFactory.
                                        create(SerializerProvider.get()))
                        .addCallAdapterFactory(ResponseCallAdapterFactory.create());
        return builder;
    }

    @Singleton
    public final ApiFactory provideAuthorisation(
            ApiFactory.Builder builder,
            BaseUrlProvider baseUrlProvider
    ) {
        // The shared builder is given a base URL here, and other providers set another one on the
        // same object. If baseUrl overwrites the builder state, each factory depends on build()
        // running before the next provider changes the URL.
        ApiFactory apiFactory =
                builder.baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.Authorisation)).
                        build();
        return apiFactory;
    }

    /**
     * Same pattern as provideAuthorisation, pointed at the Authentication endpoint.
     */
    @Singleton
    public final ApiFactory provideAuthentication(
            ApiFactory.Builder builder,
            BaseUrlProvider baseUrlProvider
    ) {
        ApiFactory apiFactory =
                builder.baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.Authentication)).
                        build();
        return apiFactory;
    }

    /**
     * Same pattern, pointed at the Provision endpoint.
     */
    @Singleton
    public final ApiFactory provideProvision(
            ApiFactory.Builder builder,
            BaseUrlProvider baseUrlProvider
    ) {
        ApiFactory apiFactory =
                builder.baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.Provision)).
                        build();
        return apiFactory;
    }

    /**
     * Each analytics binding builds its own factory for one endpoint (FI, DK, SE, NO, COM). All of
     * them share the builder's client and converters.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsFiApi(
            BaseUrlProvider baseUrlProvider,
            ApiFactory.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.AnalyticsFI)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    @Singleton
    public final AnalyticsApi provideAnalyticsDkApi(
            BaseUrlProvider baseUrlProvider,
            ApiFactory.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.AnalyticsDK)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    @Singleton
    public final AnalyticsApi provideAnalyticsSeApi(
            BaseUrlProvider baseUrlProvider,
            ApiFactory.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.AnalyticsSE)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    @Singleton
    public final AnalyticsApi provideAnalyticsNoApi(
            BaseUrlProvider baseUrlProvider,
            ApiFactory.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.AnalyticsNO)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    @Singleton
    public final AnalyticsApi provideAnalyticsComApi(
            BaseUrlProvider baseUrlProvider,
            ApiFactory.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.getBaseUrl(ServiceEndpoint.AnalyticsCOM)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Three methods here return ApiFactory, so the one injected into this method and the ones
     * after it decides which base URL the API calls go to.
     */
    @Singleton
    public final TokenApi provideTokenApi(
            ApiFactory apiFactory
    ) {
        Object obj = apiFactory.create(TokenApi.class);
        return (TokenApi) obj;
    }

    @Singleton
    public final UserAccountsApi provideUserAccountsApi(
            ApiFactory apiFactory
    ) {
        Object obj = apiFactory.create(UserAccountsApi.class);
        return (UserAccountsApi) obj;
    }

    @Singleton
    public final VersionInfoApi provideVersionInfoApi(
            ApiFactory apiFactory
    ) {
        Object obj = apiFactory.create(VersionInfoApi.class);
        return (VersionInfoApi) obj;
    }

    @Singleton
    public final ReEnrolmentApi provideReEnrolmentApi(
            ApiFactory apiFactory
    ) {
        Object obj = apiFactory.create(ReEnrolmentApi.class);
        return (ReEnrolmentApi) obj;
    }

    @Singleton
    public final IdvApi provideIdvApi(
            ApiFactory apiFactory
    ) {
        Object obj = apiFactory.create(IdvApi.class);
        return (IdvApi) obj;
    }
}
