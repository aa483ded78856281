/*
 * Lets an injector fill a NasaDirectSignFragment from outside its package: one static setter per
 * dependency, each writing its argument into the fragment field of that name. These fields must be
 * public for the assignments to compile. The setters may run in any order, since none reads
 * another field.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;
import app.NasaTokenClient;
import app.UriUtils;

/**
 * Static setters that write injected dependencies straight into the fragment's fields. Each one
 * only assigns; none checks for null, so a null argument leaves the field null.
 */
public final class NasaDirectSignFragmentSetters {
  public static void setUriUtils(NasaDirectSignFragment instance, UriUtils uriUtils) {
    // A second call replaces the earlier value; nothing keeps the first.
    instance.uriUtils = uriUtils;
  }

  public static void setPlatformUtils(NasaDirectSignFragment instance,
      DeviceInfoProvider platformUtils) {
    // The DeviceInfoProvider lands in the field named platformUtils, so that field's type must
    // accept it.
    instance.platformUtils = platformUtils;
  }

  public static void setNasaAuthenticationService(NasaDirectSignFragment instance,
      NasaTokenClient nasaAuthenticationService) {
    // The NasaTokenClient lands in nasaAuthenticationService.
    instance.nasaAuthenticationService = nasaAuthenticationService;
  }

  public static void setMtaManagementService(NasaDirectSignFragment instance,
      MtaManagementService mtaManagementService) {
    instance.mtaManagementService = mtaManagementService;
  }

  public static void setInAppMtaQrCodeEnrolmentUseCase(NasaDirectSignFragment instance,
      InAppMtaQrCodeEnrolmentUseCase inAppMtaQrCodeEnrolmentUseCase) {
    instance.inAppMtaQrCodeEnrolmentUseCase = inAppMtaQrCodeEnrolmentUseCase;
  }

  public static void setSecureFactory(NasaDirectSignFragment instance,
      SecureFactory secureFactory) {
    instance.secureFactory = secureFactory;
  }

  public static void setTwoChannelEnrolManager(NasaDirectSignFragment instance,
      TwoChannelEnrolManager twoChannelEnrolManager) {
    instance.twoChannelEnrolManager = twoChannelEnrolManager;
  }

  /**
   * The order use case is typed as Object here, so no type check happens at assignment.
   */
  public static void setGetOrderUseCase(NasaDirectSignFragment instance, Object getOrderUseCase) {
    instance.getOrderUseCase = getOrderUseCase;
  }
}
