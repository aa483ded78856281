/*
 * Factory for UserAccountsApi. get takes a NetworkClient from the held dependency, passes it to
 * NetworkModule.provideUserAccountsApi, and returns the result after passing it through
 * ProvisionChecks.requireNonNull.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.inapp.service.UserAccountsApi;

public final class UserAccountsApiProvider
  implements BindingFactory<UserAccountsApi>
{
  private Dependency<NetworkClient> dependency;

  public UserAccountsApiProvider(Dependency<NetworkClient> dependency)
  {
    this.dependency = dependency;
  }

  @Override
  public UserAccountsApi get()
  {
    return createApi();
  }

  public UserAccountsApi createApi()
  {
    // The dependency is queried on every call, and nothing is cached here.
    return provideApi(this.dependency.get());
  }

  public static UserAccountsApi provideApi(NetworkClient client)
  {
    return ProvisionChecks.requireNonNull(NetworkModule.INSTANCE.provideUserAccountsApi(client));
  }
}
