/*
 * Creates, fetches, re-PINs and removes CAP and VIC tokens on top of a session object that is
 * reached by reflection. The constructor invokes two session methods to get the TokenFactory for
 * CAP tokens and the VicTokenFactory for VIC tokens. VIC tokens are always addressed by the given
 * name plus "VIC". Each getter invokes one session method for its effect and another for a byte
 * array, then passes that array with the name to the matching factory. Listed failures become an
 * error report, a log entry and a null result, and changeTokenPin builds on getCapToken, mapping
 * its failures to TokenException codes.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.mode.pin.PinRuleException;
import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.cydalia.mobiletoken.enroll.model.TokenException;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import util.auth.cipher.reflect.ReflectionCache;

public class TokenService {

  private static final String TAG = "TokenService";

  public enum TokenType {
    CAP, VIC
  }


  /**
   * Kept for the token getters, which invoke methods on it by reflection on every call.
   */
  private final Object session;

  private final TokenFactory tokenFactory;

  /**
   * Used only with names passed through vicName, so a VIC token is stored under a name distinct
   * from the CAP token of the same base name.
   */
  private final VicTokenFactory vicTokenFactory;

  private final ErrorReporter errorReporter;



  public TokenService(final Object session,  ErrorReporter errorReporter) {
    this.session = session;
    this.errorReporter = errorReporter;
    // The session's methods are resolved reflectively and cached; a failed call rethrows its cause
    try {
      // The Method is looked up under a fixed integer key in the shared ReflectionCache. On a
      // miss, the class is loaded through ReflectionCache, its public no-argument method is
      // resolved and the result is stored, so later instances skip the lookup.
      Object method = ReflectionCache.methods.get(-180536024);
      if (method == null) {
        int classIndex = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        method = ((Class<?>) ReflectionCache.loadClass(classIndex,
            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
            Color.alpha(0) + 31)).getMethod("extraCallback");
        ReflectionCache.methods.put(-180536024, method);
      }
      this.tokenFactory = (TokenFactory) ((Method) method).invoke(session);
    } catch (Throwable e) {
      // An exception with no cause, such as a failed lookup, propagates as is; sneakyThrow lets
      // checked exceptions out without a throws clause.
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }

    try {
      Object method = ReflectionCache.methods.get(1912640213);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.loadClass(16 - (ViewConfiguration.getTouchSlop() >> 8),
            (char) View.getDefaultSize(0, 0), Color.blue(0) + 31)).getMethod("ICustomTabsCallbackDefault");
        ReflectionCache.methods.put(1912640213, method);
      }
      // The second factory comes from the same session through a different cached method; both
      // final fields are set, or the constructor throws.
      this.vicTokenFactory = (VicTokenFactory) ((Method) method).invoke(session);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  public void createToken(String tokenName, TokenIcon icon, TokenSpeed speed, TokenType tokenType)
      throws IdpStorageException, PasswordManagerException, IdpNetworkException, DeviceFingerprintException {
    Log.d(TAG, "createToken() called with tokenName = " + tokenName 
        + ", type = " + tokenType.name());
    // The type picks the factory: CAP tokens use the name as given, and VIC tokens get the
    // suffixed name.
    if (tokenType == TokenType.CAP) {
      this.tokenFactory.createCap(tokenName, icon, speed);
    } else if (tokenType == TokenType.VIC) {
      this.vicTokenFactory.createVic(vicName(tokenName), icon, speed);
    }
  }

  public CapToken getCapToken(String tokenName) {
    // Synchronized on this service, the same lock getVicToken takes, so the two session calls and
    // the factory lookup of one getter do not interleave with another's.
    synchronized (this) {
      Log.d(TAG, "getTokenWithName() called with tokenName = " + tokenName);
      // This throw happens outside the try, so a null name reaches the caller instead of turning
      // into a null result.
      if (tokenName == null) {
        throw new IllegalArgumentException("tokenName == null");
      }
      try {
        try {
          // The return value of this first session call is ignored, and it runs before the byte
          // array is fetched on each call. Its cache key is shared with getVicToken, so whichever
          // getter runs first fills the entry for both.
          Object method = ReflectionCache.methods.get(-936528501);
          if (method == null) {
            int classIndex = View.resolveSize(0, 0) + 16;
            float minVolume = AudioTrack.getMinVolume();
            method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (byte) KeyEvent.getModifierMetaStateMask() + 32)).getMethod("extraCallbackWithResult");
            ReflectionCache.methods.put(-936528501, method);
          }
          ((Method) method).invoke(this.session);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        byte[] p;
        try {
          Object method = ReflectionCache.methods.get(-1537739467);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 17,
                (char) Drawable.resolveOpacity(0, 0), Color.green(0) + 31)).getMethod("onActivityResized");
            ReflectionCache.methods.put(-1537739467, method);
          }
          // The byte array from the session is passed to the factory together with the name.
          p = (byte[]) ((Method) method).invoke(this.session);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        return (CapToken) this.tokenFactory.getCap(tokenName, p);
      } catch (DeviceFingerprintException e) {
        errorReporter.report(e, "TokenService:getCapToken");
        Log.e(TAG, "getTokenWithName", e);
      } catch (PasswordManagerException e) {
        errorReporter.report(e, "TokenService:getCapToken");
        Log.e(TAG, "getTokenWithName", e);
      } catch (IdpStorageException e) {
        errorReporter.report(e, "TokenService:getCapToken");
        Log.e(TAG, "getTokenWithName", e);
      } catch (IllegalArgumentException e) {
        errorReporter.report(e, "TokenService:getCapToken");
        Log.e(TAG, "getTokenWithName", e);
      } catch (IllegalStateException e) {
        errorReporter.report(e, "TokenService:getCapToken");
        Log.e(TAG, "getTokenWithName", e);
      }
      // Reached only after a caught failure; a successful lookup returns from inside the try.
      return null;
    }
  }

  public VicToken getVicToken(String tokenName) {
    synchronized (this) {
      Log.d(TAG, "getVicTokenWithName() called with tokenName = " + tokenName);
      if (tokenName == null) {
        throw new IllegalArgumentException("tokenName == null");
      }
      try {
        try {
          Object method = ReflectionCache.methods.get(-936528501);
          if (method == null) {
            // Uses the same cache keys as getCapToken, so either getter can resolve these methods
            // for both.
            int classIndex = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            float complexValue = TypedValue.complexToFloat(0);
            method = ((Class<?>) ReflectionCache.loadClass(classIndex, key,
                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 31))
                .getMethod("extraCallbackWithResult");
            ReflectionCache.methods.put(-936528501, method);
          }
          ((Method) method).invoke(this.session);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        byte[] p;
        try {
          Object method = ReflectionCache.methods.get(-1537739467);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass(16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) View.getDefaultSize(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31))
                .getMethod("onActivityResized");
            ReflectionCache.methods.put(-1537739467, method);
          }
          p = (byte[]) ((Method) method).invoke(this.session);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        // Looks the token up under the suffixed name, matching what createToken stored.
        return this.vicTokenFactory.getVic(vicName(tokenName), p);
      } catch (IdpStorageException e) {
        Log.e(TAG, "getVicTokenWithName", e);
        errorReporter.report(e, "TokenService:getVicToken");
      } catch (PasswordManagerException e) {
        Log.e(TAG, "getVicTokenWithName", e);
        errorReporter.report(e, "TokenService:getVicToken");
      } catch (DeviceFingerprintException e) {
        Log.e(TAG, "getVicTokenWithName", e);
        errorReporter.report(e, "TokenService:getVicToken");
      } catch (IllegalArgumentException e) {
        errorReporter.report(e, "TokenService:getVicToken");
        Log.e(TAG, "getVicTokenWithName", e);
      } catch (IllegalStateException e) {
        errorReporter.report(e, "TokenService:getVicToken");
        Log.e(TAG, "getVicTokenWithName", e);
      }
      return null;
    }
  }

  public final void changeTokenPin(String tokenName, ResultWrapper oldPin, ResultWrapper newPin)
      throws TokenException {
    // A single check for a length from 4 to 8 goes into the list that PinPolicy.validate receives
    // before any token is fetched.
    ArrayList<PinCheck> pinChecks = new ArrayList<>();
    PinLengthCheck plc = new PinLengthCheck(4, 8);
    pinChecks.add(plc);
    try {
      PinPolicy.validate(pinChecks);
      CapToken capToken = this.getCapToken(tokenName);
      // A null tokenName makes getCapToken throw IllegalArgumentException, which the catch below
      // maps to invalid_pin; a null token after a reported failure becomes error_unknown.
      if (capToken == null) {
        throw new TokenException("error_unknown");
      } else {
        capToken.changePin(oldPin, newPin);
      }
    } catch (PinRuleException e) {
      Log.d("changeTokenPinWithName", "", e);
      throw new TokenException("error_unknown", e);
    } catch (IllegalArgumentException e) {
      Log.d("changeTokenPinWithName", "PIN is null or contains non-digit characters.", e);
      throw new TokenException("invalid_pin", e);
    } catch (IdpException e) {
      // The code 3002 from extraCallback() maps to invalid_pin, and every other code maps to
      // internal_error.
      if (e.extraCallback() == 3002) {
        throw new TokenException("invalid_pin", e);
      }
      throw new TokenException("internal_error", e);
    }
  }

  public void removeTokens(ActiveUser user) {
    String tokenName = user.getTokenName();
    // Each removal has its own try, so a failed CAP removal is only logged and does not stop the
    // VIC removal.
    try {
      this.tokenFactory.removeCap(tokenName);
    } catch (IdpException e) {
      Log.e(TAG, "removeTokens", e);
    }
    try {
      this.vicTokenFactory.removeVic(vicName(tokenName));
    } catch (IdpException e) {
      Log.e(TAG, "removeTokens", e);
    }
  }

  /**
   * Shared by create, get and remove so a VIC token is always addressed the same way; for example,
   * "main" becomes "mainVIC".
   */
  private String vicName(String tokenName) {
    return tokenName + "VIC";
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the throwable is thrown unchanged. The declared RuntimeException
    // is never returned; it only lets callers write throw so that the statement ends their flow.
    throw (T) thrown;
  }
}
