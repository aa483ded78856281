/*
 * Builds an IdvApi from an EnrolmentService read from its provider on each get, handing
 * NetworkModule's result through shouldApplyFrameworkTintUsingColorFilter.onActivityLayout.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.idv.service.IdvApi;

public final class IdvApiProvider implements setSupportCompoundDrawablesTintList<IdvApi> {
    private  readProperties<EnrolmentService> enrolmentServiceProvider;

    public IdvApiProvider(readProperties<EnrolmentService> enrolmentServiceProvider) {
        this.enrolmentServiceProvider = enrolmentServiceProvider;
    }

    @Override
    public IdvApi get() {
        return create();
    }

    /**
     * Reads the service provider anew on every call, so no IdvApi is kept in this class.
     */
    public IdvApi create() {
        return createIdvApi(this.enrolmentServiceProvider.get());
    }

    public static IdvApi createIdvApi(EnrolmentService enrolmentService) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(NetworkModule.INSTANCE.provideIdvApi(enrolmentService));
    }
}
