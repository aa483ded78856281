/*
 * Injection factory that builds a ReEnrolmentApi from a ReEnrolmentService taken from the provider
 * on every call. get delegates to create. create passes the service to the network module's
 * provider method, and checkNotNullFromProvides rejects a null result.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;

public final class ReEnrolmentApiProvider implements BindingFactory<ReEnrolmentApi> {

  private ValueProvider<ReEnrolmentService> serviceProvider;

  public ReEnrolmentApiProvider(ValueProvider<ReEnrolmentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public ReEnrolmentApi create() {
    return create(serviceProvider.get());
  }

  public static ReEnrolmentApi create(ReEnrolmentService reEnrolmentServiceImpl) {
      return ProvisionChecks.checkNotNullFromProvides(NetworkModule.Companion.provideReEnrolmentApi(reEnrolmentServiceImpl));
  }

}
