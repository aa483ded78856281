/*
 * Supplies the objects that the app's remote APIs are built from, each marked as a singleton. The
 * HTTP client provider and the endpoint config are each chosen by Environment.CURRENT: test builds
 * read the test environment from EnvironmentSettings, and other builds use default or production
 * objects. provideBuilder wraps that client in one Retrofit.Builder with a Gson converter from
 * SerializerProvider and an RxJava3 call adapter. The Retrofit and AnalyticsApi methods each set a
 * base URL on that builder, looked up from EndpointConfig for one ApiEndpoint, and then build. The
 * remaining API methods only create their interface from whichever Retrofit is passed in.
 */
package com.cydalia.mobiletoken.di;

import com.cydalia.mobiletoken.analytics.service.AnalyticsApi;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;
import com.cydalia.mobiletoken.idv.service.IdvApi;
import com.cydalia.mobiletoken.inapp.service.TokenApi;
import com.cydalia.mobiletoken.inapp.service.UserAccountsApi;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

import javax.inject.Singleton;

import app.ApiEndpoint;
import app.EndpointConfig;
import o.Environment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import shared.EnvironmentSettings;
import shared.HttpClientProvider;
import shared.ProductionBaseUrlProvider;
import shared.SerializerProvider;
import shared.TestBaseUrlProvider;

public final class NetworkModule {

    /**
     * The single instance of the network module.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private NetworkModule() {
    }

    /**
     * In any environment other than TEST, the no-argument constructor is used, so neither the test
     * environment nor the logging flag from the wrapper has any effect.
     */
    @Singleton
    public final HttpClientProvider provideHttpClientProvider(
            EnvironmentSettings wrapper
    ) {
        // Test builds configure the client from the test environment settings.
        return Environment.CURRENT == Environment.EnvironmentType.TEST ?
                new HttpClientProvider(
                        wrapper.getTestEnvironment(),
                        wrapper.isLoggingEnabled()
                ) :
                new HttpClientProvider();
    }

    /**
     * Outside test builds, the wrapper is not read at all.
     */
    @Singleton
    public final EndpointConfig provideBaseUrlProvider(
            EnvironmentSettings wrapper
    ) {
        // Test builds resolve endpoints against the test environment.
        return Environment.CURRENT == Environment.EnvironmentType.TEST ?
                new TestBaseUrlProvider(wrapper.getTestEnvironment()) :
                new ProductionBaseUrlProvider();
    }

    /**
     * Sets no base URL, so every consumer must call baseUrl before build; otherwise Retrofit's
     * build throws an IllegalStateException.
     */
    @Singleton
    public final Retrofit.Builder provideBuilder(
            HttpClientProvider httpClientProvider
    ) {
        // The client comes from the injected provider, so the test or production choice made in
        // provideHttpClientProvider carries into every Retrofit built from this builder.
        Retrofit.Builder builder =
                new Retrofit.Builder().
                        client(httpClientProvider.getHttpClient()).
                        addConverterFactory(
                                GsonConverterFactory.
                                        create(SerializerProvider.get()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        return builder;
    }

    /**
     * baseUrl changes the shared builder in place, so this URL stays on the builder until the next
     * method sets its own. The Retrofit built here keeps the Authorisation URL.
     */
    @Singleton
    public final Retrofit provideAuthorisation(
            Retrofit.Builder builder,
            EndpointConfig baseUrlProvider
    ) {
        Retrofit apiFactory =
                builder.baseUrl(baseUrlProvider.urlFor(ApiEndpoint.Authorisation)).
                        build();
        return apiFactory;
    }

    /**
     * Same pattern as provideAuthorisation, pointed at ApiEndpoint.Authentication.
     */
    @Singleton
    public final Retrofit provideAuthentication(
            Retrofit.Builder builder,
            EndpointConfig baseUrlProvider
    ) {
        Retrofit apiFactory =
                builder.baseUrl(baseUrlProvider.urlFor(ApiEndpoint.Authentication)).
                        build();
        return apiFactory;
    }

    /**
     * Same pattern again, for ApiEndpoint.Provision.
     */
    @Singleton
    public final Retrofit provideProvision(
            Retrofit.Builder builder,
            EndpointConfig baseUrlProvider
    ) {
        Retrofit apiFactory =
                builder.baseUrl(baseUrlProvider.urlFor(ApiEndpoint.Provision)).
                        build();
        return apiFactory;
    }

    /**
     * Each analytics method builds its own Retrofit instead of taking one by injection. As a
     * result, the five AnalyticsApi objects share one interface but send their calls to five
     * different endpoints, here AnalyticsFI.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsFiApi(
            EndpointConfig baseUrlProvider,
            Retrofit.Builder builder
    ) {
        // create returns a generated implementation of the interface, whose calls use the Gson
        // converter and the RxJava3 adapter set in provideBuilder.
        Object obj = builder.
                baseUrl(baseUrlProvider.urlFor(ApiEndpoint.AnalyticsFI)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Same as provideAnalyticsFiApi, but for ApiEndpoint.AnalyticsDK.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsDkApi(
            EndpointConfig baseUrlProvider,
            Retrofit.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.urlFor(ApiEndpoint.AnalyticsDK)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Same as provideAnalyticsFiApi, but for ApiEndpoint.AnalyticsSE.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsSeApi(
            EndpointConfig baseUrlProvider,
            Retrofit.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.urlFor(ApiEndpoint.AnalyticsSE)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Same as provideAnalyticsFiApi, but for ApiEndpoint.AnalyticsNO.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsNoApi(
            EndpointConfig baseUrlProvider,
            Retrofit.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.urlFor(ApiEndpoint.AnalyticsNO)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Same as provideAnalyticsFiApi, but for ApiEndpoint.AnalyticsCOM.
     */
    @Singleton
    public final AnalyticsApi provideAnalyticsComApi(
            EndpointConfig baseUrlProvider,
            Retrofit.Builder builder
    ) {
        Object obj = builder.
                baseUrl(baseUrlProvider.urlFor(ApiEndpoint.AnalyticsCOM)).
                build().
                create(AnalyticsApi.class);
        return (AnalyticsApi) obj;
    }

    /**
     * Three methods here return Retrofit, so the one injected into this method and the ones
     * after it decides which base URL the API calls go to.
     */
    @Singleton
    public final TokenApi provideTokenApi(
            Retrofit apiFactory
    ) {
        // No base URL is set here; the interface's relative paths resolve against the base URL the
        // passed Retrofit was built with.
        Object obj = apiFactory.create(TokenApi.class);
        return (TokenApi) obj;
    }

    @Singleton
    public final UserAccountsApi provideUserAccountsApi(
            Retrofit apiFactory
    ) {
        Object obj = apiFactory.create(UserAccountsApi.class);
        return (UserAccountsApi) obj;
    }

    @Singleton
    public final VersionInfoApi provideVersionInfoApi(
            Retrofit apiFactory
    ) {
        Object obj = apiFactory.create(VersionInfoApi.class);
        return (VersionInfoApi) obj;
    }

    @Singleton
    public final ReEnrolmentApi provideReEnrolmentApi(
            Retrofit apiFactory
    ) {
        Object obj = apiFactory.create(ReEnrolmentApi.class);
        return (ReEnrolmentApi) obj;
    }

    @Singleton
    public final IdvApi provideIdvApi(
            Retrofit apiFactory
    ) {
        // Like the other interface methods, this adds no configuration of its own.
        Object obj = apiFactory.create(IdvApi.class);
        return (IdvApi) obj;
    }
}
