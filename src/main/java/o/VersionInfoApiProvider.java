/*
 * Builds a VersionInfoApi from an EnrolmentService read from its provider, the same input type
 * IdvApiProvider takes, and passes NetworkModule's result through
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;

public final class VersionInfoApiProvider implements setSupportCompoundDrawablesTintList<VersionInfoApi> {
    private  readProperties<EnrolmentService> enrolmentServiceProvider;

    public VersionInfoApiProvider(readProperties<EnrolmentService> enrolmentServiceProvider) {
        this.enrolmentServiceProvider = enrolmentServiceProvider;
    }

    /**
     * Delegates to create, which reads the provider and calls NetworkModule afresh on every get.
     */
    @Override
    public VersionInfoApi get() {
        return create();
    }

    public VersionInfoApi create() {
        return createVersionInfoApi(this.enrolmentServiceProvider.get());
    }

    public static VersionInfoApi createVersionInfoApi(EnrolmentService enrolmentService) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(NetworkModule.INSTANCE.provideVersionInfoApi(enrolmentService));
    }
}
