/*
 * Wraps one native handle, reached through JNA pointers, around a checked configuration object.
 * The constructor validates and stores the configuration, and extraCallback(setMirrorMode)
 * supplies the native API. ICustomTabsCallback(String) then builds a name, opens the handle,
 * reports device details and applies optional limits. Names registered with a positive number
 * through onActivityResized(int, String) become native objects the first time
 * extraCallbackWithResult(String, onItemHoverExit, String, String) sends for them. Messages and
 * reflective class, method and field names come from four private string decoders that share one
 * reflective method cache, and static step counters are advanced on most calls.
 */
package o;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Pointer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntPair;

/**
 * Each instance holds one configuration, one native API, one handle and a map of named entries.
 * The static fields are either step counters shared by every instance or constant tables read by
 * the decoders.
 */
public class removeSurface implements CascadingMenuPopup31 {

  /**
   * Base value for the byte decoder ICustomTabsCallback(int[], ...). A cached reflective method
   * turns it into the amount subtracted from every decoded char. It is set once by
   * extraCallbackWithResult() during class initialization.
   */
  private static int ICustomTabsCallback;

  /**
   * Null until extraCallback(setMirrorMode) stores it. ICustomTabsCallback(String) dereferences it
   * before creating the handle, so the setter has to run before any open.
   */
  private setMirrorMode nativeApi;

  /**
   * Per-name entry kept in writeTypedObject: the positive number supplied at registration and the
   * native object built from it on the first send.
   */
  static class extraCallbackWithResult {
    /**
     * Native object returned by nativeApi.ICustomTabsCallback for this entry. It stays null until
     * that call returns non-null, and from then on every send for the name reuses it.
     */
    Pointer extraCallbackWithResult;

    /**
     * Number given to onActivityResized(int, String), which rejects zero or less. It is passed to
     * native creation, and a send for an entry holding zero or less throws IllegalStateException.
     */
    int onActivityResized;

    private extraCallbackWithResult() {
    }
  }

  /**
   * One of four step counters (with asInterface, onMinimized and ICustomTabsCallbackStub) shared
   * by all instances without locking. Methods add a constant, take the sum modulo 128 and branch
   * on its parity, and the counters never feed into a returned value.
   */
  private static int onNavigationEvent;

  private static int onMinimized;

  /**
   * Entries keyed by name. A name is stored only on its first registration; a later registration
   * with the same name leaves the first number in place.
   */
  private HashMap<String, extraCallbackWithResult> writeTypedObject = new HashMap<String, extraCallbackWithResult>();

  private static int ICustomTabsCallbackStub;

  /**
   * Assigned only at the end of the constructor, after every check has passed. Read later for the
   * two key arrays, the name prefix, the limits, the key store file and the enum choices.
   */
  private CascadingMenuPopupHorizPosition readTypedObject;

  /**
   * Full name last handed to the native open call: the config prefix, a decoded separator and the
   * user string, joined in that order.
   */
  private String ICustomTabsService;

  /**
   * Step counter used by the string decoders, paired with the static field
   * extraCallbackWithResult, which receives its sums modulo 128.
   */
  private static int onActivityLayout;

  /**
   * Handle returned by the native open call. It is null until an open succeeds; once it is
   * non-null, a second open throws IllegalStateException and sending becomes possible.
   */
  private Pointer ICustomTabsCallbackStubProxy;

  private static int extraCallbackWithResult;

  private static int asInterface;

  /**
   * Chooses between the char-array branch and the int-array branch of the byte decoder when
   * onTransact is false.
   */
  private static boolean ICustomTabsCallbackDefault;

  /**
   * Replacement table indexed by the byte decoder. When non-null, each entry is first passed
   * through a cached reflective int-to-char method, and the mapped copy is the one indexed.
   */
  private static char[] ICustomTabsCallback_Parcel;

  private static char asBinder;

  private static int extraCallback;

  /**
   * Mask used by the CharSlot decoder: every long it produces is XORed with this value after this
   * value is itself XORed with a fixed constant.
   */
  private static long getInterfaceDescriptor;

  /**
   * Byte table read by the method-name decoder extraCallback(int, byte, int, Object[]), starting
   * at index 4 - len * 2.
   */
  private static byte[] onActivityResized;

  /**
   * Char constant folded into every output char of the onActivityLayout decoder.
   */
  private static char onMessageChannelReady;

  /**
   * Long constant XORed into each output char of the onActivityLayout decoder. The static
   * initializer gives it the same value as onRelationshipValidationResult.
   */
  private static long onPostMessage;

  /**
   * Long constant XORed into each output char of the String-based extraCallback decoder.
   */
  private static long onRelationshipValidationResult;

  /**
   * When true, the byte decoder reads its input from the bytes of str1. The static initializer
   * sets it to true and nothing in this class changes it.
   */
  private static boolean onTransact;

  private static int onUnminimized;

  private static int onWarmupCompleted;

  static {
    // Class initialization runs these steps before any constructor or static method, so the byte
    // table, the counters and the decoder constants are all in place before the first decode. The
    // three helpers only assign fields, so their order among themselves does not affect results.
    onActivityLayout();
    onActivityLayout = 0;
    extraCallbackWithResult = 1;
    onMinimized = 0;
    ICustomTabsCallbackStub = 1;
    ICustomTabsCallback();
    extraCallbackWithResult();
    onNavigationEvent = 0;
    asInterface = 1;
    ICustomTabsCallbackStub = (onMinimized + 75) % 128;
  }

  /**
   * Chooses between two private workers from code + check. The long expression reduces to exactly
   * that sum for every hash: checked bit by bit over all eight combinations of code, check and
   * hash bits, the weighted terms always add up to the code bit plus the check bit. A sum other
   * than 1 runs the device report extraCallback(Object[]), and a sum of 1 runs the enum mapping
   * extraCallbackWithResult(Object[]).
   */
  public static Object extraCallback(Object[] args, int code, int check, int hash) {
    ICustomTabsCallbackStub = (onMinimized + 39) % 128;
    int notCheck = ~check;
    int notHash = ~hash;
    // Worked: 150513313 + -150513313 = 0, which differs from 1 and so gives the report. 666272791
    // + -666272790 = 1, which gives the mapping.
    if (code * 980 + check * -978 + ~(notCheck | notHash) * 979 + (code | hash) * -979
        + (~(code | notHash) | ~(notCheck | hash)) * 979 != 1) {
      Object result = extraCallback(args);
      ICustomTabsCallbackStub = (onMinimized + 35) % 128;
      return result;
    }
    return extraCallbackWithResult(args);
  }

  /**
   * Checks run in a fixed order: config not null, both key arrays non-null and non-empty, key
   * store file present, at least one of two reflective boolean checks on that file true, then
   * config.extraCallback() non-null. The first failure becomes an IllegalArgumentException with a
   * decoded message. Reflection failures are rethrown as the underlying exception.
   */
  public removeSurface(CascadingMenuPopupHorizPosition config) {
    try {
      IllegalArgumentException error = null;
      // The block only records the first problem in error and exits. The throw happens after the
      // block, so config is stored only when error is still null.
      validate: {
        if (config == null) {
          int offsetBefore = TextUtils.getOffsetBefore("", 0);
          Object[] decoded = new Object[1];
          ICustomTabsCallback(null, "", null, 127 - offsetBefore, decoded);
          error = new IllegalArgumentException(((String) decoded[0]).intern());
        } else {
          byte[] publicKey = config.onMessageChannelReady();
          byte[] privateKey = config.onActivityResized();
          // Empty arrays are rejected as well as null ones: a zero-length public key takes the
          // else branch and its decoded message.
          if (publicKey != null && publicKey.length != 0 && privateKey != null && privateKey.length != 0) {
            File keyStoreFile = config.extraCallbackWithResult();
            if (keyStoreFile == null) {
              int mode = View.MeasureSpec.getMode(0);
              char seedChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
              Object[] decoded = new Object[1];
              extraCallback("\0\0\0\0", mode, seedChar, "", "", decoded);
              error = new IllegalArgumentException(((String) decoded[0]).intern());
            } else {
              // Leaving this block with break fileUsable means the file passed; falling out of
              // reflectFailed normally means both checks returned false and a message naming the
              // file's path has been built.
              fileUsable: {
                Throwable failure;
                reflectFailed: {
                  try {
                    int green = Color.green(0);
                    char seedChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] className = new Object[1];
                    onActivityLayout(green, seedChar, "", "\0\0\0\0", "", className);
                    // The class and no-arg method named by the decoders are resolved at run time
                    // and invoked on keyStoreFile. Passing null as the argument array calls a
                    // method that takes no parameters.
                    Class<?> fileClass = Class.forName((String) className[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] methodName = new Object[1];
                    extraCallbackWithResult("", 22074 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1), methodName);
                    // A true result skips the second check. The Boolean cast unboxes, so a null
                    // result throws NullPointerException, which the catch below records as the
                    // failure.
                    if ((Boolean) fileClass.getMethod((String) methodName[0], null).invoke(keyStoreFile, null)) {
                      break fileUsable;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char secondSeedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] secondClassName = new Object[1];
                    onActivityLayout(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), secondSeedChar,
                        "", "\0\0\0\0", "", secondClassName);
                    Class<?> secondFileClass = Class.forName((String) secondClassName[0]);
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    Object[] secondMethodName = new Object[1];
                    extraCallbackWithResult("", 43237 - (maximumFlingVelocity >> 16), secondMethodName);
                    if ((Boolean) secondFileClass.getMethod((String) secondMethodName[0], null)
                        .invoke(keyStoreFile, null)) {
                      break fileUsable;
                    }
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break reflectFailed;
                  }
                  // Both checks returned false. The message is a decoded prefix followed by the
                  // file's path string.
                  StringBuilder builder = new StringBuilder();
                  int size = View.MeasureSpec.getSize(0);
                  int intValue;
                  try {
                    Object[] callArgs = {""};
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] className = new Object[1];
                    extraCallbackWithResult("", 2819 - makeMeasureSpec, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    char seedChar = (char) (23910 - (android.os.Process.myPid() >> 22));
                    Object[] methodName = new Object[1];
                    onActivityLayout(indexOf - 1032485694, seedChar, "", "\0\0\0\0", "", methodName);
                    // The int returned by a one-String static method is added to 58585 to form the
                    // key char for the prefix decoding, so the prefix text depends on that return
                    // value.
                    intValue = (Integer) helperClass.getMethod((String) methodName[0], String.class)
                        .invoke(null, callArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break reflectFailed;
                  }
                  Object[] prefix = new Object[1];
                  extraCallback("\0\0\0\0", size - 1033667362, (char) (intValue + 58585), "", "", prefix);
                  StringBuilder message = builder.append(((String) prefix[0]).intern());
                  String path;
                  try {
                    int measuredSize = View.MeasureSpec.getSize(0);
                    char seedChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] className = new Object[1];
                    onActivityLayout(measuredSize, seedChar, "", "\0\0\0\0", "", className);
                    Class<?> fileClass = Class.forName((String) className[0]);
                    int alpha = Color.alpha(0);
                    char methodKey = (char) (18964 - TextUtils.getCapsMode("", 0, 0));
                    Object[] methodName = new Object[1];
                    onActivityLayout(alpha + 1741422661, methodKey, "", "\0\0\0\0", "", methodName);
                    // The path comes from another no-arg method invoked reflectively on
                    // keyStoreFile and is appended after the prefix.
                    path = (String) fileClass.getMethod((String) methodName[0], null).invoke(keyStoreFile, null);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break reflectFailed;
                  }
                  error = new IllegalArgumentException(message.append(path).toString());
                  break validate;
                }
                // InvocationTargetException carries the target's own exception as its cause, so
                // callers see what the invoked method threw. Other throwables have no cause and
                // are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              // Reached only after one file check returned true. A null config.extraCallback() is
              // the last reason to reject config.
              if (config.extraCallback() == null) {
                int axisFromString = MotionEvent.axisFromString("");
                long uptimeMillis = SystemClock.uptimeMillis();
                char seedChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                extraCallback("\0\0\0\0", axisFromString + 1632069196, seedChar, "", "", decoded);
                error = new IllegalArgumentException(((String) decoded[0]).intern());
              }
            }
          } else {
            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
            Object[] decoded = new Object[1];
            // Shares the decoding path used for a null config. Only the offset argument, built
            // from the fading edge length, differs.
            ICustomTabsCallback(null, "", null, (fadingEdgeLength >> 16) + 127, decoded);
            error = new IllegalArgumentException(((String) decoded[0]).intern());
          }
        }
      }
      if (error != null) {
        throw error;
      }
      this.readTypedObject = config;
    } catch (Throwable t) {
      // Rethrows checked throwables unchanged without declaring them; see sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the native handle: null before a successful open, and the open handle afterwards. The
   * surrounding arithmetic only advances the shared counters.
   */
  public Object onActivityResized() {
    int onNavigationEvent = removeSurface.onNavigationEvent;
    int sum = (onNavigationEvent ^ 0x73) + ((onNavigationEvent & 0x73) << 1);
    int next = sum % 128;
    asInterface = next;
    Pointer pointer;
    if (sum % 2 == 0) {
      int step = onMinimized + 73;
      ICustomTabsCallbackStub = step % 128;
      if (step % 2 != 0) {
        pointer = ICustomTabsCallbackStubProxy;
        int fault = 22 / 0;
      } else {
        pointer = ICustomTabsCallbackStubProxy;
      }
    } else {
      ICustomTabsCallbackStub = (onMinimized + 7) % 128;
      pointer = ICustomTabsCallbackStubProxy;
    }
    int masked = next & 0x53;
    int merged = next ^ 0x53 | masked;
    int total = (masked ^ merged) + ((merged & masked) << 1);
    removeSurface.onNavigationEvent = total % 128;
    if (total % 2 != 0) {
      return pointer;
    }
    ICustomTabsCallbackStub = (onMinimized + 77) % 128;
    return pointer;
  }

  /**
   * Stores the native API used by every later call. It must run before ICustomTabsCallback(String)
   * and before any send, since those dereference it without a null check.
   */
  public void extraCallback(setMirrorMode nativeApi) {
    int counter = onNavigationEvent + 19;
    int next = counter % 128;
    asInterface = next;
    if (counter % 2 == 0) {
      onMinimized = (ICustomTabsCallbackStub + 99) % 128;
    }
    this.nativeApi = nativeApi;
    int mixed = next | 0x33;
    int sum = (mixed << 1) - (mixed & ~(next & 0x33));
    onNavigationEvent = sum % 128;
    if (sum % 2 != 0) {
      int step = ICustomTabsCallbackStub + 89;
      onMinimized = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return;
    }
  }

  /**
   * Opens the native handle for a user string. A null, empty or over-long string and a failing
   * reflective lookup raise IllegalArgumentException, and calling again after a successful open
   * raises IllegalStateException. A null result from the native open returns quietly and leaves
   * the handle null, so the next call can try again.
   */
  public void ICustomTabsCallback(String aUser) {
    try {
      int asInterface = removeSurface.asInterface;
      int sum = (asInterface ^ 0x7d) + ((asInterface & 0x7d) << 1);
      removeSurface.onNavigationEvent = sum % 128;
      if (sum % 2 != 0) {
        TextUtils.isEmpty(aUser);
        ((Object) null).hashCode();
        throw null;
      }
      Throwable failure;
      reflectFailed: {
        // TextUtils.isEmpty treats null and "" alike, so both skip this block and reach the
        // IllegalArgumentException built after it.
        if (!TextUtils.isEmpty(aUser)) {
          // Opaque arithmetic on the identity hash that picks either the 64 or the 10 character limit.
          int invertedHash = ~System.identityHashCode(this);
          int flippedA = ~invertedHash & 0xdee5dfd7 | 0x211a2028 & invertedHash;
          int maskedA = 0xdee5dfd7 & invertedHash;
          int productA = (flippedA ^ maskedA | maskedA & flippedA) * 494;
          int leftA = ((productA | 0x274b9817) << 1) - (productA ^ 0x274b9817);
          int notXorB = ~(invertedHash ^ 0x5ae59793 | invertedHash & 0x5ae59793);
          int xorB = notXorB ^ 0x8a00482;
          int andB = notXorB & 0x8a00482;
          int orB = andB ^ xorB | andB & xorB;
          int flippedB = 0x7bffb7bb & orB | ~orB & 0x84004844;
          int maskedB = orB & 0x84004844;
          int leftB = (maskedB ^ flippedB | maskedB & flippedB) * 494;
          int identityHashCode = System.identityHashCode(this);
          int productC = (identityHashCode | 0xd0994f00) * 140;
          int sumC = ((productC | 0xea8e5ffb) << 1) - (productC ^ 0xea8e5ffb);
          int notHash = ~identityHashCode;
          int andD = notHash & 0xd0994f00;
          int xorD = (0xd0994f00 | notHash) & ~andD;
          int orD = xorD ^ andD | xorD & andD;
          int notOrD = ~orD;
          int selfMaskD = (orD | notOrD) & notOrD;
          int productD = -~((selfMaskD ^ 0x216090a7 | selfMaskD & 0x216090a7) * -280);
          int rightA = -2 - ~((sumC ^ productD) + ((productD & sumC) << 1));
          int andE = notHash & 0xf1f0d1a7;
          int xorE = (0xf1f0d1a7 | notHash) & ~andE;
          int notOrE = ~(xorE ^ andE | xorE & andE);
          int andF = 0x90e00 & notOrE;
          int xorF = (notOrE | 0x90e00) & ~andF;
          int orF = xorF ^ andF | xorF & andF;
          int mixG = notHash & 0xde9f6f58 | 0x216090a7 & identityHashCode;
          int andG = identityHashCode & 0xde9f6f58;
          int notOrG = ~(andG ^ mixG | andG & mixG);
          int xorH = ~notOrG & orF | ~orF & notOrG;
          int andH = notOrG & orF;
          int rightB = (andH ^ xorH | andH & xorH) * 140;
          // Worked: when the left side wins, a 40-char user passes and a 65-char user fails;
          // otherwise an 11-char user already fails. Failing the limit goes to the same
          // IllegalArgumentException as an empty string.
          if (((leftA | leftB) << 1) - (leftB ^ leftA) > (~rightB & rightA | ~rightA & rightB)
              + ((rightB & rightA) << 1)
                  ? aUser.length() <= 64 : aUser.length() <= 10) {
            // Only a first open proceeds. An existing handle falls through to the
            // IllegalStateException after this block.
            if (ICustomTabsCallbackStubProxy == null) {
              // The no-arg native call runs before the name is built and before the handle exists,
              // so it happens on each attempt, including ones whose open then returns null.
              this.nativeApi.extraCallback();
              String prefix = readTypedObject.onActivityLayout();
              int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
              char seedChar = (char) (15173 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
              Object[] separator = new Object[1];
              extraCallback("\0\0\0\0", lastIndexOf - 1700197482, seedChar, "", "", separator);
              // Worked: with prefix P, separator S and user u, the native open receives P + S + u,
              // and the same string is kept in ICustomTabsService.
              String name = ICustomTabsService = prefix + ((String) separator[0]).intern() + aUser;
              // The handle field is assigned inside the test. A null result leaves it null and the
              // method returns after stepping counters, with no report, limits or enum applied.
              if ((ICustomTabsCallbackStubProxy = this.nativeApi.onActivityLayout(null, name)) == null) {
                int current = removeSurface.asInterface;
                int masked = current & 7;
                int flipped = (current | 7) & ~masked;
                int carry = masked << 1;
                removeSurface.onNavigationEvent = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
              } else {
                // Code plus check is 0, so the dispatcher runs the device report, passing this
                // instance and the object from config.ICustomTabsCallback().
                extraCallback(new Object[] { this, readTypedObject.ICustomTabsCallback() }, 150513313,
                    -150513313, System.identityHashCode(this));
                // When config names a key store file, its path string is obtained reflectively and
                // handed to the native API together with the new handle. Without a file this step
                // is skipped.
                File keyStoreFile = readTypedObject.extraCallbackWithResult();
                if (keyStoreFile != null) {
                  int navState = removeSurface.onNavigationEvent;
                  int doubled = (navState ^ 0x2f | navState & 0x2f) << 1;
                  int negated = -(navState & ~0x2f | ~navState & 0x2f);
                  int next = (doubled ^ negated) + ((negated & doubled) << 1);
                  removeSurface.asInterface = next % 128;
                  if (next % 2 == 0) {
                    setMirrorMode api = this.nativeApi;
                    Pointer pointer = ICustomTabsCallbackStubProxy;
                    String path;
                    try {
                      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                      float maxVolume = AudioTrack.getMaxVolume();
                      char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                      Object[] className = new Object[1];
                      onActivityLayout(packedPositionGroup, classKey, "", "\0\0\0\0", "", className);
                      Class<?> fileClass = Class.forName((String) className[0]);
                      int markerIndex = TextUtils.lastIndexOf("", '0');
                      char methodKey = (char) (18963 - MotionEvent.axisFromString(""));
                      Object[] methodName = new Object[1];
                      onActivityLayout(1741422660 - markerIndex, methodKey, "", "\0\0\0\0", "", methodName);
                      path = (String) fileClass.getMethod((String) methodName[0], null).invoke(keyStoreFile, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break reflectFailed;
                    }
                    api.extraCallback(pointer, path);
                    throw null;
                  }
                  // Resolves the file class and a no-arg String method through the
                  // onActivityLayout decoder, invokes the method on keyStoreFile, and hands the
                  // result to api.extraCallback(pointer, path).
                  setMirrorMode api = this.nativeApi;
                  Pointer pointer = ICustomTabsCallbackStubProxy;
                  String path;
                  try {
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] className = new Object[1];
                    onActivityLayout(resolveSizeAndState, classKey, "", "\0\0\0\0", "", className);
                    Class<?> fileClass = Class.forName((String) className[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float minVolume = AudioTrack.getMinVolume();
                    char methodKey = (char) (18964 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    Object[] methodName = new Object[1];
                    onActivityLayout((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1741422660, methodKey,
                        "", "\0\0\0\0", "", methodName);
                    path = (String) fileClass.getMethod((String) methodName[0], null).invoke(keyStoreFile, null);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break reflectFailed;
                  }
                  api.extraCallback(pointer, path);
                  removeSurface.asInterface = (removeSurface.onNavigationEvent + 89) % 128;
                }
                // Both limits are optional: only values above zero reach the native API, so zero
                // or negative settings leave the native defaults untouched.
                int maxTries = readTypedObject.onNavigationEvent();
                if (maxTries > 0) {
                  int navState = removeSurface.onNavigationEvent;
                  int next = (navState & 0x79) + (navState | 0x79);
                  removeSurface.asInterface = next % 128;
                  if (next % 2 == 0) {
                    this.nativeApi.onActivityLayout(ICustomTabsCallbackStubProxy, maxTries);
                    throw null;
                  }
                  this.nativeApi.onActivityLayout(ICustomTabsCallbackStubProxy, maxTries);
                  removeSurface.asInterface = (removeSurface.onNavigationEvent + 41) % 128;
                }
                int expireMs = readTypedObject.onRelationshipValidationResult();
                if (expireMs > 0) {
                  int state = removeSurface.asInterface;
                  int doubled = (state ^ 0x17 | state & 0x17) << 1;
                  int negated = -(state & ~0x17 | ~state & 0x17);
                  int next = (doubled & negated) + (negated | doubled);
                  removeSurface.onNavigationEvent = next % 128;
                  if (next % 2 != 0) {
                    this.nativeApi.onActivityResized(ICustomTabsCallbackStubProxy, expireMs);
                    int fault = 18 / 0;
                  } else {
                    this.nativeApi.onActivityResized(ICustomTabsCallbackStubProxy, expireMs);
                  }
                  System.identityHashCode(this);
                  System.identityHashCode(this);
                }
                // Last step of a successful open: the config's enum choice is mapped to an int
                // code and sent with the handle, so it needs the handle assigned just above.
                extraCallbackWithResult(readTypedObject.extraCallback());
                int navState = removeSurface.onNavigationEvent;
                int masked = navState & 0x39;
                removeSurface.asInterface = (((navState | 0x39) & ~masked) - ~-(-(masked << 1)) - 1) % 128;
              }
              int last = removeSurface.onNavigationEvent + 37;
              removeSurface.asInterface = last % 128;
              if (last % 2 == 0) {
                throw null;
              }
              return;
            }
            // Reached when a handle already exists. The open is refused rather than replacing the
            // handle.
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            char seedChar = (char) (TextUtils.indexOf("", '0') + 8468);
            Object[] message = new Object[1];
            extraCallback("\0\0\0\0", (windowTouchSlop >> 8) - 1719610178, seedChar, "", "", message);
            throw new IllegalStateException(((String) message[0]).intern());
          }
        }
        // Reached for a null, empty or over-long user string. The message key is derived from an
        // int returned by a no-arg static method on a helper class.
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
        int intValue;
        try {
          int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
          Object[] className = new Object[1];
          extraCallbackWithResult("", bitsPerPixel + 2820, className);
          Class<?> helperClass = Class.forName((String) className[0]);
          int edgeSlop = ViewConfiguration.getEdgeSlop();
          char methodKey = (char) (31884 - TextUtils.lastIndexOf("", '0', 0, 0));
          Object[] methodName = new Object[1];
          onActivityLayout((edgeSlop >> 16) - 133633384, methodKey, "", "\0\0\0\0", "", methodName);
          intValue = (Integer) helperClass.getMethod((String) methodName[0], null).invoke(null, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break reflectFailed;
        }
        Object[] message = new Object[1];
        extraCallback("\0\0\0\0", lastIndexOf + 924822933, (char) (45563 - (intValue >> 22)), "", "", message);
        throw new IllegalArgumentException(((String) message[0]).intern());
      }
      // Same unwrapping as in the constructor: the cause of an InvocationTargetException is
      // rethrown in place of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Registers a name with a positive number for later sends. No handle is needed, so it can be
   * called before or after opening. The name is checked first, then the number; a known name is
   * left unchanged.
   */
  public void onActivityResized(int aUser, String addShareInfo) {
    int onNavigationEvent = removeSurface.onNavigationEvent;
    int doubled = (onNavigationEvent ^ 0xb | onNavigationEvent & 0xb) << 1;
    int negated = -(onNavigationEvent & ~0xb | ~onNavigationEvent & 0xb);
    removeSurface.asInterface = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    if (!TextUtils.isEmpty(addShareInfo)) {
      onMinimized = (ICustomTabsCallbackStub + 17) % 128;
      // Zero and negatives are rejected, so an entry always carries a number of at least 1.
      if (aUser <= 0) {
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        Object[] message = new Object[1];
        ICustomTabsCallback(null, "", null, (doubleTapTimeout >> 16) + 127, message);
        throw new IllegalArgumentException(((String) message[0]).intern());
      }
      // A duplicate name only steps counters. For example, registering "a" with 5 and then "a"
      // with 9 keeps 5.
      if (writeTypedObject.get(addShareInfo) != null) {
        int asInterface = removeSurface.asInterface;
        int masked = asInterface & 0x67;
        int merged = asInterface ^ 0x67 | masked;
        removeSurface.onNavigationEvent = ((masked & merged) + (merged | masked)) % 128;
      } else {
        // The native object is left null here and is created lazily by the first send for this
        // name.
        extraCallbackWithResult shareInfo = new extraCallbackWithResult();
        shareInfo.onActivityResized = aUser;
        shareInfo.extraCallbackWithResult = null;
        writeTypedObject.put(addShareInfo, shareInfo);
        int step = ICustomTabsCallbackStub + 79;
        onMinimized = step % 128;
        if (step % 2 != 0) {
          int navState = removeSurface.onNavigationEvent;
          int total = (navState ^ 0x17) + (navState & 0x17) / 0;
          removeSurface.asInterface = total - 7470;
          int half = total / 2;
        } else {
          int navState = removeSurface.onNavigationEvent;
          removeSurface.asInterface = ((navState ^ 0x3f) + ((navState & 0x3f) << 1)) % 128;
        }
      }
      int step = (onMinimized + 97) % 128;
      ICustomTabsCallbackStub = step;
      int navState = removeSurface.onNavigationEvent;
      int total = (navState & 0x21) + (navState | 0x21);
      removeSurface.asInterface = total % 128;
      if (total % 2 == 0) {
        step += 9;
        onMinimized = step % 128;
        ((Object) null).hashCode();
        throw null;
      }
      return;
    }
    // Reached for a null or empty name, before the number is looked at.
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
    Object[] message = new Object[1];
    extraCallback("\0\0\0\0", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1, seedChar,
        "", "", message);
    throw new IllegalArgumentException(((String) message[0]).intern());
  }

  /**
   * Sends two strings for a registered name with an enum-chosen code, under the instance lock. It
   * rejects an empty name, an empty slat or time, and a missing handle. It then maps the enum; a
   * negative code returns without doing anything. Otherwise it creates the entry's native object
   * on first use and passes it the code, slat and time.
   */
  public void extraCallbackWithResult(String aUser, onItemHoverExit addShareInfo,
      String slat, String time) {
    try {
      synchronized (this) {
        if (TextUtils.isEmpty(aUser)) {
          int normalizeMetaState = KeyEvent.normalizeMetaState(0);
          char seedChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
          Object[] message = new Object[1];
          extraCallback("\0\0\0\0", normalizeMetaState, seedChar, "", "", message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(text);
        }
        // Either string empty fails. The message key comes from an int returned by a one-int
        // static method called with 0.
        if (TextUtils.isEmpty(slat) || TextUtils.isEmpty(time)) {
          int intValue;
          try {
            Object[] callArgs = {0};
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            Object[] className = new Object[1];
            extraCallbackWithResult("", (maxKeyCode >> 16) + 2819, className);
            Class<?> helperClass = Class.forName((String) className[0]);
            int touchSlop = ViewConfiguration.getTouchSlop();
            Object[] methodName = new Object[1];
            extraCallbackWithResult("", (touchSlop >> 8) + 34583, methodName);
            intValue = (Integer) helperClass.getMethod((String) methodName[0], int.class).invoke(null, callArgs);
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          float scrollFriction = ViewConfiguration.getScrollFriction();
          char seedChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64436);
          Object[] message = new Object[1];
          // Precedence: intValue + 20 >> 6 shifts the sum, so an intValue of 44 gives 64 >> 6 = 1.
          extraCallback("\0\0\0\0", intValue + 20 >> 6, seedChar, "", "", message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(text);
        }
        // Sending needs an open handle, so ICustomTabsCallback(String) must have succeeded first.
        if (ICustomTabsCallbackStubProxy == null) {
          int scrollBarSize = ViewConfiguration.getScrollBarSize();
          float maxVolume = AudioTrack.getMaxVolume();
          char seedChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60073);
          Object[] message = new Object[1];
          extraCallback("\0\0\0\0", scrollBarSize >> 8, seedChar, "", "", message);
          String text = ((String) message[0]).intern();
          throw new IllegalStateException(text);
        }
        // Code plus check is 1, so the dispatcher runs the enum mapping. A null enum or an
        // unmapped ordinal gives -1.
        int intValue = ((Integer) extraCallback(new Object[] { this, addShareInfo }, 666272791, -666272790,
            System.identityHashCode(this))).intValue();
        // A negative code skips the send without an error or any change to the entries.
        if (intValue >= 0) {
          extraCallbackWithResult shareInfo = writeTypedObject.get(aUser);
          // An unregistered name and an entry with a number of zero or less both fail. The message
          // is a decoded text, the name and a decoded suffix.
          if (shareInfo == null || shareInfo.onActivityResized <= 0) {
            int deadChar = KeyEvent.getDeadChar(0, 0);
            char seedChar = (char) (54201 - TextUtils.getTrimmedLength(""));
            Object[] message = new Object[1];
            extraCallback("\0\0\0\0", deadChar, seedChar, "", "", message);
            String text = ((String) message[0]).intern();
            int indexOf = TextUtils.indexOf("", '0');
            Object[] suffix = new Object[1];
            ICustomTabsCallback(null, "", null, indexOf + 128, suffix);
            String fullText = text + aUser + ((String) suffix[0]).intern();
            throw new IllegalStateException(fullText);
          }
          // First send for this name: the native object is created from the handle, the name, the
          // entry number, both config key arrays with their lengths, two nulls, 1, 2 and a value
          // from nativeApi.extraCallbackWithResult().
          if (shareInfo.extraCallbackWithResult == null) {
            // The arrays are re-read from config, and their lengths are taken without a null
            // check; the constructor rejected null or empty arrays at construction time.
            byte[] keyNo = readTypedObject.onMessageChannelReady();
            byte[] keyName = readTypedObject.onActivityResized();
            Pointer publishCallback = nativeApi.ICustomTabsCallback(ICustomTabsCallbackStubProxy, aUser,
                shareInfo.onActivityResized, keyNo, keyNo.length, keyName, keyName.length, null, null, 1, 2,
                nativeApi.extraCallbackWithResult());
            // A null result stores nothing and sends nothing, so the next send for this name tries
            // the creation again.
            if (publishCallback != null) {
              shareInfo.extraCallbackWithResult = publishCallback;
              nativeApi.extraCallback(shareInfo.extraCallbackWithResult, intValue, slat, time);
            }
          } else {
            // Later sends reuse the stored native object and skip creation.
            nativeApi.extraCallback(shareInfo.extraCallbackWithResult, intValue, slat, time);
          }
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the config's first key array (the one the constructor calls publicKey), or null when
   * no config is stored. The branching only advances counters.
   */
  public byte[] extraCallback() {
    int onNavigationEvent = removeSurface.onNavigationEvent;
    int sum = ((onNavigationEvent | 3) << 1) - (onNavigationEvent ^ 3);
    int next = sum % 128;
    removeSurface.asInterface = next;
    if (sum % 2 != 0) {
      int step = onMinimized + 125;
      ICustomTabsCallbackStub = step % 128;
      int parity = step % 2;
    }
    CascadingMenuPopupHorizPosition readTypedObject = this.readTypedObject;
    byte[] fingerId;
    if (readTypedObject != null) {
      ICustomTabsCallbackStub = (onMinimized + 33) % 128;
      int flipped = next ^ 0x7b;
      removeSurface.onNavigationEvent = (((next & 0x7b | flipped) << 1) - ~-flipped - 1) % 128;
      fingerId = readTypedObject.onMessageChannelReady();
      int asInterface = removeSurface.asInterface;
      int masked = asInterface & 0x2f;
      int merged = -(-(asInterface ^ 0x2f | masked));
      int total = ((masked | merged) << 1) - (merged ^ masked);
      removeSurface.onNavigationEvent = total % 128;
      if (total % 2 != 0) {
        ICustomTabsCallbackStub = (onMinimized + 87) % 128;
      }
    } else {
      fingerId = null;
    }
    int last = -2 - ~(removeSurface.onNavigationEvent + 40);
    removeSurface.asInterface = last % 128;
    if (last % 2 == 0) {
      return fingerId;
    }
    ICustomTabsCallbackStub = (onMinimized + 121) % 128;
    return fingerId;
  }

  /**
   * Returns the config's second key array (the one the constructor calls privateKey), or null when
   * no config is stored.
   */
  public byte[] onMinimized() {
    int asInterface = removeSurface.asInterface;
    int flipped = asInterface ^ 0xb;
    int carry = (asInterface & 0xb) << 1;
    int next = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
    onNavigationEvent = next;
    CascadingMenuPopupHorizPosition readTypedObject = this.readTypedObject;
    byte[] privateKey = null;
    if (readTypedObject != null) {
      ICustomTabsCallbackStub = (onMinimized + 101) % 128;
      int total = (next & 0x6f) - ~-(-(next | 0x6f)) - 1;
      removeSurface.asInterface = total % 128;
      if (total % 2 == 0) {
        readTypedObject.onActivityResized();
        throw null;
      }
      privateKey = readTypedObject.onActivityResized();
      onNavigationEvent = (-2 - ~(removeSurface.asInterface + 78)) % 128;
    } else {
      onMinimized = (ICustomTabsCallbackStub + 115) % 128;
    }
    onNavigationEvent = (removeSurface.asInterface + 29) % 128;
    return privateKey;
  }

  /**
   * Maps the enum through the dispatcher, where code plus check is 1, and sends the resulting code
   * with 2 on the current handle. The code is not checked here, so a null enum sends -1, and the
   * handle may still be null if no open has succeeded.
   */
  public void extraCallbackWithResult(onItemHoverExit localenum) {
    int onNavigationEvent = removeSurface.onNavigationEvent;
    int sum = (onNavigationEvent & ~0x37 | ~onNavigationEvent & 0x37)
        - ~-(-((onNavigationEvent & 0x37) << 1)) - 1;
    removeSurface.asInterface = sum % 128;
    if (sum % 2 == 0) {
      ICustomTabsCallbackStub = (onMinimized + 29) % 128;
    }
    int intValue = ((Integer) extraCallback(new Object[] { this, localenum }, 666272791, -666272790,
        System.identityHashCode(this))).intValue();
    nativeApi.extraCallback(ICustomTabsCallbackStubProxy, intValue, 2);
    int step = (onMinimized + 79) % 128;
    ICustomTabsCallbackStub = step;
    int asInterface = removeSurface.asInterface;
    int total = ((asInterface ^ 0x39 | asInterface & 0x39) << 1) - (asInterface & ~0x39 | ~asInterface & 0x39);
    removeSurface.onNavigationEvent = total % 128;
    if (total % 2 != 0) {
      onMinimized = (step + 35) % 128;
      step += 119;
      onMinimized = step % 128;
    }
  }

  /**
   * Enum to native code. Null gives -1; ordinal 0 gives 0, since result starts at 0 and that case
   * leaves it; 1 gives 2, 2 gives 3, 3 gives 4, 4 gives 6; 5 and 6 both give 7; any higher ordinal
   * gives -1. Worked: an enum constant at ordinal 4 yields 6, and ordinal 5 yields 7.
   */
  private static Object extraCallbackWithResult(Object[] args) {
    int result = 0;
    removeSurface surface = (removeSurface) args[0];
    onItemHoverExit localenum = (onItemHoverExit) args[1];
    int asInterface = removeSurface.asInterface;
    int sum = (asInterface & 6) + (asInterface | 6) - 1;
    int next = sum % 128;
    removeSurface.onNavigationEvent = next;
    mapped: {
      int flipped;
      int carry;
      if (sum % 2 != 0) {
        ICustomTabsCallbackStub = (onMinimized + 115) % 128;
        int fault = 72 / 0;
        if (localenum == null) {
          flipped = next ^ 0x47;
          carry = (next & 0x47) << 1;
          removeSurface.asInterface = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
          result = -1;
          break mapped;
        }
      } else if (localenum == null) {
        flipped = next ^ 0x47;
        carry = (next & 0x47) << 1;
        removeSurface.asInterface = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
        result = -1;
        break mapped;
      }
      // Ordinals, not names, drive the mapping, so reordering the enum's constants changes the
      // codes sent to the native side.
      switch (localenum.ordinal()) {
        case 0:
          ICustomTabsCallbackStub = (onMinimized + 85) % 128;
          removeSurface.asInterface = (removeSurface.onNavigationEvent + 57) % 128;
          break;
        case 1: {
          System.identityHashCode(surface);
          System.identityHashCode(surface);
          result = 2;
          break;
        }
        case 2: {
          int step = onMinimized + 59;
          ICustomTabsCallbackStub = step % 128;
          if (step % 2 == 0) {
            int navState = removeSurface.onNavigationEvent;
            int masked = navState & 0xc;
            int merged = navState ^ 0xc | masked;
            int negated = -((navState | 0xc) & ~masked);
            removeSurface.asInterface = ((merged | negated) >>> (negated ^ merged)) * 25509;
          } else {
            int navState = removeSurface.onNavigationEvent;
            int masked = navState & 0x5d;
            int doubled = (navState ^ 0x5d | masked) << 1;
            int negated = -((navState | 0x5d) & ~masked);
            removeSurface.asInterface = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
          }
          result = 3;
          break;
        }
        case 3: {
          int step = onMinimized + 5;
          ICustomTabsCallbackStub = step % 128;
          if (step % 2 == 0) {
            int state = removeSurface.asInterface;
            removeSurface.onNavigationEvent = 0 % ~-(state & ~0x7d | ~state & 0x7d) % 1 + 23974;
          } else {
            int state = removeSurface.asInterface;
            removeSurface.onNavigationEvent = (((state ^ 0x6f | state & 0x6f) << 1)
                - ~-(state & ~0x6f | ~state & 0x6f) - 1) % 128;
          }
          result = 4;
          break;
        }
        case 4: {
          int step = onMinimized + 29;
          ICustomTabsCallbackStub = step % 128;
          removeSurface.onNavigationEvent = step % 2 == 0 ? (removeSurface.asInterface >>> -62 << 1) + 26210
              : (removeSurface.asInterface + 125) % 128;
          result = 6;
          break;
        }
        case 5:
        case 6: {
          int counter = ICustomTabsCallbackStub;
          onMinimized = (counter + 109) % 128;
          int state = removeSurface.asInterface;
          int total = (state & 0x29) + (state | 0x29);
          removeSurface.onNavigationEvent = total % 128;
          if (total % 2 != 0) {
            onMinimized = (counter + 51) % 128;
            counter += 61;
            onMinimized = counter % 128;
          }
          result = 7;
          break;
        }
        default:
          result = -1;
          break;
      }
    }
    // Final counter step on every path; the result is already fixed and is returned unchanged.
    int step = onMinimized + 85;
    ICustomTabsCallbackStub = step % 128;
    if (step % 2 == 0) {
      int navState = removeSurface.onNavigationEvent;
      removeSurface.asInterface = (navState | 0x5a) >> (navState ^ 0x5a) >>> 8045;
    } else {
      int navState = removeSurface.onNavigationEvent;
      removeSurface.asInterface = (((navState | 0xb) << 1) - (navState ^ 0xb)) % 128;
    }
    return result;
  }

  // Decodes an obfuscated string into pathC[0].
  private static void extraCallback(String str1, int str2, char car1, String str3, String str4,
      Object[] pathC) {
    // Data chars come from str4, key chars from str3 and seed chars from str1. Key and seed are
    // copied so the caller's strings stay intact, then key[0] is XORed with car1 and str2 is added
    // to seed[2]. Each data char is combined with a key char chosen by reflective calls on an
    // IndexPair and then with three constants.
    try {
      int counter = onActivityLayout;
      int step = counter + 17;
      extraCallbackWithResult = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      Object dataSource;
      if (str4 != null) {
        counter += 15;
        extraCallbackWithResult = counter % 128;
        if (counter % 2 == 0) {
          dataSource = str4.toCharArray();
          int fault = 55 / 0;
        } else {
          dataSource = str4.toCharArray();
        }
      } else {
        dataSource = str4;
      }
      char[] charStr2 = (char[]) dataSource;
      Object keySource;
      if (str3 != null) {
        extraCallbackWithResult = (onActivityLayout + 1) % 128;
        keySource = str3.toCharArray();
      } else {
        keySource = str3;
      }
      char[] charStr1 = (char[]) keySource;
      char[] charStr3 = (char[]) (str1 != null ? str1.toCharArray() : str1);
      IndexPair pair = new IndexPair();
      int keyLength = charStr1.length;
      char[] workStr = new char[keyLength];
      int seedLength = charStr3.length;
      char[] genStr = new char[seedLength];
      System.arraycopy(charStr1, 0, workStr, 0, keyLength);
      System.arraycopy(charStr3, 0, genStr, 0, seedLength);
      // Element 0 of the key and element 2 of the seed are touched unconditionally, so a key
      // shorter than one char or a seed shorter than three throws ArrayIndexOutOfBoundsException,
      // which is rethrown unchecked.
      workStr[0] ^= car1;
      genStr[2] += (char) str2;
      int dataLength = charStr2.length;
      char[] mmConfusionRef1 = new char[dataLength];
      pair.AuthInput = 0;
      // One round per data char; pair.AuthInput is both the loop index and the output position.
      while (pair.AuthInput < dataLength) {
        extraCallbackWithResult = (onActivityLayout + 75) % 128;
        Throwable failure;
        round: {
          int first;
          int second;
          try {
            Object[] callArgs = {pair};
            // Methods are cached in ReflectionCache.BioFingerprintAuthInput by int id. The same
            // four ids appear in the onActivityLayout decoder, so whichever decoder runs first
            // resolves them through ReflectionCache.valueOf and both reuse the result.
            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ((Class) ReflectionCache.valueOf((globalActionKeyTimeout < 0L ? -1
                  : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                  (char) (TextUtils.lastIndexOf("", '0') + 53852),
                  TextUtils.getOffsetAfter("", 0) + 54)).getMethod("", Object.class);
              ReflectionCache.BioFingerprintAuthInput.put(-1622664171, method);
            }
            // The two calls on the pair return the seed index first and the key index second that
            // this round uses.
            first = (Integer) ((Method) method).invoke(null, callArgs);
            Object[] secondArgs = {pair};
            Object secondMethod = ReflectionCache.BioFingerprintAuthInput.get(275200900);
            if (secondMethod == null) {
              int classIndex = View.combineMeasuredStates(0, 0) + 17;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              secondMethod = ((Class) ReflectionCache.valueOf(classIndex,
                  (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  19 - View.MeasureSpec.getMode(0))).getMethod("", Object.class);
              ReflectionCache.BioFingerprintAuthInput.put(275200900, secondMethod);
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          // Key chars are taken at position modulo 4, so positions 0, 1, 2, 3, 0, ... are read. A
          // key shorter than four chars fails once the position reaches its length.
          char keyChar = workStr[pair.AuthInput % 4];
          char seedChar = genStr[first];
          try {
            Object[] callArgs = new Object[3];
            callArgs[2] = (int) seedChar;
            callArgs[1] = keyChar * 32718;
            callArgs[0] = pair;
            Object method = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class helperClass = (Class) ReflectionCache.valueOf((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                  (char) (ViewConfiguration.getTapTimeout() >> 16),
                  91 - ExpandableListView.getPackedPositionGroup(0L));
              byte offset = (byte) 0;
              byte len = (byte) offset;
              Object[] methodName = new Object[1];
              // The method name comes from the byte-table decoder with offset 0, which always
              // yields a one-char name.
              extraCallback(offset, len, len, methodName);
              method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
              ReflectionCache.BioFingerprintAuthInput.put(-903523856, method);
            }
            ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          char mixKey = workStr[second];
          char mixSeed = genStr[first];
          char charValue;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = (int) mixSeed;
            callArgs[0] = mixKey * 32718;
            Object method = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                  302 - View.resolveSize(0, 0));
              byte offset = (byte) 0;
              byte len = (byte) offset;
              Object[] methodName = new Object[1];
              extraCallback(offset, len, (byte) (len | 7), methodName);
              method = helperClass.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.BioFingerprintAuthInput.put(2137956263, method);
            }
            charValue = (Character) ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          // The seed char at second is replaced by the mixed char and the key char at second by
          // pair.values, so later rounds depend on every earlier one and output depends on the
          // whole prefix.
          genStr[second] = charValue;
          workStr[second] = pair.values;
          int position = pair.AuthInput;
          long mixed = charStr2[pair.AuthInput] ^ workStr[second];
          long onRelationshipValidationResult = removeSurface.onRelationshipValidationResult;
          // Each output char is the data char XOR the updated key char XOR three constants, each
          // first XORed with the same fixed long. The cast to char keeps only the low 16 bits.
          mmConfusionRef1[position] = (char) (int) ((int) (onUnminimized ^ 0x32400aa35a2e37e1L)
              ^ (mixed ^ (onRelationshipValidationResult ^ 0x32400aa35a2e37e1L))
              ^ (char) (int) (asBinder ^ 0x32400aa35a2e37e1L));
          pair.AuthInput++;
          continue;
        }
        // A failing round stops decoding; the reflective cause is rethrown and pathC is left
        // unassigned.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      pathC[0] = new String(mmConfusionRef1);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decodes an obfuscated string into pathC[0].
  private static void ICustomTabsCallback(int[] i, String str1, String str2, int str3,
      Object[] pathC) {
    // Decodes chars by reverse index lookup into a replacement table followed by subtraction. The
    // input comes from one of three sources: the bytes of str1 when onTransact is set, else the
    // int array i when ICustomTabsCallbackDefault is clear, else the chars of str2. With the
    // values set at class initialization, the byte source is used.
    try {
      Object byteSource = str1;
      Object charSource;
      if (str2 != null) {
        int counter = onActivityLayout + 11;
        extraCallbackWithResult = counter % 128;
        if (counter % 2 == 0) {
          str2.toCharArray();
          throw null;
        }
        charSource = str2.toCharArray();
      } else {
        charSource = str2;
      }
      char[] chars = (char[]) charSource;
      if (str1 != null) {
        extraCallbackWithResult = (onActivityLayout + 69) % 128;
        // String.getBytes(String) takes a charset name and throws UnsupportedEncodingException for
        // a name it does not know, which the outer catch rethrows.
        byteSource = str1.getBytes("");
      }
      byte[] bytes = (byte[]) byteSource;
      IntPair variable = new IntPair();
      char[] replaceString = ICustomTabsCallback_Parcel;
      Throwable failure;
      decode: {
        // Each table entry is remapped through a cached int-to-char method into a fresh array, so
        // the static table is never modified.
        if (replaceString != null) {
          int length = replaceString.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char current = replaceString[index];
            char charValue;
            try {
              Object[] callArgs = {(int) current};
              Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int classIndex = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31984);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class helperClass = (Class) ReflectionCache.valueOf(classIndex, classKey,
                    378 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                byte offset = (byte) 0;
                byte len = (byte) offset;
                Object[] methodName = new Object[1];
                extraCallback(offset, len, (byte) (len | 0xa), methodName);
                method = helperClass.getMethod((String) methodName[0], int.class);
                ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
              }
              charValue = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = charValue;
          }
          replaceString = mapped;
        }
        // One reflective call turns the static base into offsetValue, which is then subtracted
        // from every looked-up char.
        int base = ICustomTabsCallback;
        int offsetValue;
        try {
          Object[] callArgs = {base};
          Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
          if (method == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class helperClass = (Class) ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1
                : elapsedCpuTime == 0L ? 0 : 1) + 17,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                202 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            byte offset = (byte) 0;
            byte len = (byte) offset;
            Object[] methodName = new Object[1];
            extraCallback(offset, len, (byte) (len | 0x10), methodName);
            method = helperClass.getMethod((String) methodName[0], int.class);
            ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
          }
          offsetValue = (Integer) ((Method) method).invoke(null, callArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // Worked for the byte branch: with 3 bytes, output 0 reads bytes[2], output 1 reads
        // bytes[1] and output 2 reads bytes[0]. Bytes are signed, so a byte of -5 with str3 of 127
        // selects table entry 122.
        if (onTransact) {
          variable.AuthResultCode = bytes.length;
          char[] decoded = new char[variable.AuthResultCode];
          variable.AuthInput = 0;
          while (variable.AuthInput < variable.AuthResultCode) {
            decoded[variable.AuthInput] = (char) (replaceString[bytes[variable.AuthResultCode - 1
                - variable.AuthInput] + str3] - offsetValue);
            // This branch has no increment of its own. Advancing variable.AuthInput is left to the
            // reflective call, so the loop ends only if that call moves the index.
            try {
              Object[] callArgs = {variable, variable};
              Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getMode(0),
                    (char) (34891 - AndroidCharacter.getMirror('0')),
                    TextUtils.indexOf("", "", 0, 0) + 183);
                byte offset = (byte) 0;
                byte len = (byte) offset;
                Object[] methodName = new Object[1];
                extraCallback(offset, len, (byte) (len | 0x11), methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          pathC[0] = new String(decoded);
          return;
        }
        // The int-array branch subtracts str3 from each value instead of adding it, and increments
        // the index directly.
        if (!ICustomTabsCallbackDefault) {
          variable.AuthResultCode = i.length;
          char[] decoded = new char[variable.AuthResultCode];
          variable.AuthInput = 0;
          while (variable.AuthInput < variable.AuthResultCode) {
            decoded[variable.AuthInput] = (char) (replaceString[i[variable.AuthResultCode - 1
                - variable.AuthInput] - str3] - offsetValue);
            variable.AuthInput++;
          }
          pathC[0] = new String(decoded);
          return;
        }
        // The char branch reads str2 in reverse like the byte branch and relies on the reflective
        // call to advance.
        variable.AuthResultCode = chars.length;
        char[] decoded = new char[variable.AuthResultCode];
        variable.AuthInput = 0;
        while (true) {
          if (variable.AuthInput >= variable.AuthResultCode) {
            pathC[0] = new String(decoded);
            return;
          }
          int counter = onActivityLayout + 13;
          extraCallbackWithResult = counter % 128;
          if (counter % 2 == 0) {
            decoded[variable.AuthInput] = (char) (replaceString[chars[variable.AuthResultCode - 1
                + variable.AuthInput] >>> str3] >>> offsetValue);
            try {
              Object[] callArgs = {variable, variable};
              Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.valueOf(19 - TextUtils.indexOf("", ""),
                    (char) (34843 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    183 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte offset = (byte) 0;
                byte len = (byte) offset;
                Object[] methodName = new Object[1];
                extraCallback(offset, len, (byte) (len | 0x11), methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          } else {
            decoded[variable.AuthInput] = (char) (replaceString[chars[variable.AuthResultCode - 1
                - variable.AuthInput] - str3] - offsetValue);
            try {
              Object[] callArgs = {variable, variable};
              Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
              if (method == null) {
                int classIndex = View.MeasureSpec.getMode(0) + 19;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class helperClass = (Class) ReflectionCache.valueOf(classIndex,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        + 34843), (ViewConfiguration.getPressedStateDuration() >> 16) + 183);
                byte offset = (byte) 0;
                byte len = (byte) offset;
                Object[] methodName = new Object[1];
                extraCallback(offset, len, (byte) (len | 0x11), methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
        }
      }
      // Reached only when a reflective lookup or call failed inside decode. The cause, when
      // present, is rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Sets the three constants of the onActivityLayout decoder and the long mask of the CharSlot
   * decoder.
   */
  static void ICustomTabsCallback() {
    onPostMessage = 3620905797114804193L;
    onWarmupCompleted = -2063582838;
    onMessageChannelReady = '\u37e1';
    getInterfaceDescriptor = -8701729684930392531L;
  }

  /**
   * Sets the table, base and branch flags of the byte decoder and the three constants of the
   * String-based extraCallback decoder.
   */
  static void extraCallbackWithResult() {
    ICustomTabsCallback_Parcel = new char[] {};
    ICustomTabsCallback = -33558681;
    ICustomTabsCallbackDefault = true;
    onTransact = true;
    onRelationshipValidationResult = 3620905797114804193L;
    onUnminimized = 1512978401;
    asBinder = '\u6ce8';
  }

  /**
   * Sets the byte table read by the method-name decoder.
   */
  static void onActivityLayout() {
    onActivityResized = new byte[] {};
    extraCallback = 96;
  }

  // Decodes a method name from the byte table into objects[0].
  private static void extraCallback(int offset, byte len, int msg, Object[] objects) {
    // Builds offset * 4 + 1 bytes. The first byte is msg + 99, and each following byte is the
    // previous one minus the next table entry, read from index 4 - len * 2 onward. Worked: offset
    // 1 and len 0 give five bytes, with deltas taken from table[4] to table[7].
    int index = 4 - len * 2;
    int last = offset * 4;
    byte[] table = removeSurface.onActivityResized;
    int key = msg + 99;
    byte[] temp = new byte[last + 1];
    int position;
    // With no table, the key is lowered by last and the start index moves by one. Past the first
    // byte, the loop still reads table entries.
    if (table == null) {
      position = 0;
      key += -last;
      index++;
    } else {
      position = 0;
    }
    while (true) {
      // Bytes are narrowed, so a key of 300 is stored as 44.
      temp[position] = (byte) key;
      if (position == last) {
        objects[0] = new String(temp, 0);
        return;
      }
      byte delta = table[index];
      position++;
      key += -delta;
      index++;
    }
  }

  // Decodes an obfuscated string into out[0].
  private static void onActivityLayout(int razn, char car1, String hiza, String seed, String key,
      Object[] out) {
    // Uses the same IndexPair scheme as the String-based extraCallback decoder, with the arguments
    // in a different order: data from hiza, seed from seed, key from key. razn is added to seed[2]
    // and car1 is XORed into key[0]. The output differs only in the constants folded in at the
    // end.
    try {
      char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
      char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
      char[] dataChars = (char[]) (hiza != null ? hiza.toCharArray() : hiza);
      IndexPair pair = new IndexPair();
      int keyLength = keyChars.length;
      char[] workKey = new char[keyLength];
      int seedLength = seedChars.length;
      char[] workSeed = new char[seedLength];
      System.arraycopy(keyChars, 0, workKey, 0, keyLength);
      System.arraycopy(seedChars, 0, workSeed, 0, seedLength);
      // The same size rules hold here: the key needs at least one char, the seed at least three,
      // and the key needs four chars once the position reaches its length.
      workKey[0] ^= car1;
      workSeed[2] += (char) razn;
      int dataLength = dataChars.length;
      char[] result = new char[dataLength];
      pair.AuthInput = 0;
      while (pair.AuthInput < dataLength) {
        Throwable failure;
        round: {
          int first;
          int second;
          try {
            Object[] callArgs = {pair};
            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
            if (method == null) {
              // These ids are the ones the other decoder uses; a method cached by either decoder
              // serves both.
              method = ((Class) ReflectionCache.valueOf(TextUtils.indexOf("", "", 0) + 19,
                  (char) (Color.green(0) + 53851),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 54)).getMethod("", Object.class);
              ReflectionCache.BioFingerprintAuthInput.put(-1622664171, method);
            }
            first = (Integer) ((Method) method).invoke(null, callArgs);
            Object[] secondArgs = {pair};
            Object secondMethod = ReflectionCache.BioFingerprintAuthInput.get(275200900);
            if (secondMethod == null) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              secondMethod = ((Class) ReflectionCache.valueOf((zoomControlsTimeout < 0L ? -1
                  : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                  (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 19)).getMethod("", Object.class);
              ReflectionCache.BioFingerprintAuthInput.put(275200900, secondMethod);
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          char keyChar = workKey[pair.AuthInput % 4];
          char seedChar = workSeed[first];
          try {
            Object[] callArgs = new Object[3];
            callArgs[2] = (int) seedChar;
            callArgs[1] = keyChar * 32718;
            callArgs[0] = pair;
            Object method = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.valueOf((android.os.Process.myTid() >> 22) + 19,
                  (char) ExpandableListView.getPackedPositionType(0L),
                  91 - (ViewConfiguration.getLongPressTimeout() >> 16));
              byte offset = (byte) 0;
              byte len = (byte) offset;
              Object[] methodName = new Object[1];
              extraCallback(offset, len, len, methodName);
              method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
              ReflectionCache.BioFingerprintAuthInput.put(-903523856, method);
            }
            ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          char mixKey = workKey[second];
          char mixSeed = workSeed[first];
          char charValue;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = (int) mixSeed;
            callArgs[0] = mixKey * 32718;
            Object method = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
            if (method == null) {
              int classIndex = AndroidCharacter.getMirror('0') - 29;
              float minVolume = AudioTrack.getMinVolume();
              Class helperClass = (Class) ReflectionCache.valueOf(classIndex,
                  (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  302 - View.MeasureSpec.getSize(0));
              byte offset = (byte) 0;
              byte len = (byte) offset;
              Object[] methodName = new Object[1];
              extraCallback(offset, len, (byte) (len | 7), methodName);
              method = helperClass.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.BioFingerprintAuthInput.put(2137956263, method);
            }
            charValue = (Character) ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break round;
          }
          workSeed[second] = charValue;
          workKey[second] = pair.values;
          // Output char = data char XOR updated key char XOR onPostMessage, onWarmupCompleted and
          // onMessageChannelReady, each first XORed with the same fixed long, truncated to 16
          // bits.
          result[pair.AuthInput] = (char) (int) (dataChars[pair.AuthInput] ^ workKey[second]
              ^ (onPostMessage ^ 0x32400aa35a2e37e1L) ^ (int) (onWarmupCompleted ^ 0x32400aa35a2e37e1L)
              ^ (char) (int) (onMessageChannelReady ^ 0x32400aa35a2e37e1L));
          pair.AuthInput++;
          continue;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      out[0] = new String(result);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decodes an obfuscated string into hostPass[0].
  private static void extraCallbackWithResult(String Sim, int AdAccess, Object[] hostPass) {
    // Two passes over the input. The first turns each char into a long through a cached reflective
    // (int, Object, Object) method and masks it. The second narrows each long to a char. Between
    // steps the CharSlot, seeded with AdAccess as AuthMode, is passed twice to an advancing
    // method.
    try {
      char[] chars = (char[]) (Sim != null ? Sim.toCharArray() : Sim);
      CharSlot foo = new CharSlot();
      foo.AuthMode = AdAccess;
      int length = chars.length;
      long[] mixed = new long[length];
      foo.AuthInput = 0;
      Throwable failure;
      while (true) {
        // The first pass ends when the index reaches the input length. The index is reset to 0 for
        // the second pass, which assembles the result.
        if (foo.AuthInput >= chars.length) {
          char[] parsedCmd = new char[length];
          foo.AuthInput = 0;
          while (true) {
            if (foo.AuthInput >= chars.length) {
              hostPass[0] = new String(parsedCmd);
              return;
            }
            // The cast keeps only the low 16 bits of each masked long.
            parsedCmd[foo.AuthInput] = (char) (int) mixed[foo.AuthInput];
            try {
              Object[] callArgs = {foo, foo};
              Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
              if (method == null) {
                int classIndex = 66 - AndroidCharacter.getMirror('0');
                char classKey = (char) KeyEvent.keyCodeFromString("");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class helperClass = (Class) ReflectionCache.valueOf(classIndex, classKey,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 219);
                byte offset = (byte) 0;
                byte len = (byte) offset;
                Object[] methodName = new Object[1];
                extraCallback(offset, len, (byte) (len | 0xe), methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          break;
        }
        int index = foo.AuthInput;
        char current = chars[foo.AuthInput];
        long longValue;
        try {
          Object[] callArgs = new Object[3];
          callArgs[2] = foo;
          callArgs[1] = foo;
          callArgs[0] = (int) current;
          Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
          if (method == null) {
            Class helperClass = (Class) ReflectionCache.valueOf(View.combineMeasuredStates(0, 0) + 19,
                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                TextUtils.getTrimmedLength("") + 110);
            byte offset = (byte) 0;
            byte len = (byte) offset;
            Object[] methodName = new Object[1];
            extraCallback(offset, len, (byte) (len | 0xf), methodName);
            method = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
            ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
          }
          // The method receives the char and the CharSlot twice, so its result can depend on
          // AuthMode and the current position.
          longValue = (Long) ((Method) method).invoke(null, callArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // The mask is the static long XORed with a fixed constant, applied to every char the same
        // way.
        mixed[index] = longValue ^ (getInterfaceDescriptor ^ 0x40f474881a8b556dL);
        try {
          Object[] callArgs = {foo, foo};
          Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
          if (method == null) {
            int classIndex = 66 - AndroidCharacter.getMirror('0');
            float maxVolume = AudioTrack.getMaxVolume();
            Class helperClass = (Class) ReflectionCache.valueOf(classIndex,
                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                MotionEvent.axisFromString("") + 221);
            byte offset = (byte) 0;
            byte len = (byte) offset;
            Object[] methodName = new Object[1];
            extraCallback(offset, len, (byte) (len | 0xe), methodName);
            method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
          }
          ((Method) method).invoke(null, callArgs);
          // After a successful advance the loop continues; only a failure reaches the break and
          // the rethrow below.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Collects device and record details for the native handle and always returns null. It gathers
   * OS version, manufacturer plus model, a title, a detail and a number, mostly through reflective
   * calls on obj (args[1]). A failed step leaves later values null, and whatever was collected is
   * still sent through nativeApi.extraCallbackWithResult with the handle of args[0]. Only
   * throwables that are not Exceptions escape.
   */
  private static Object extraCallback(Object[] args) {
    try {
      int myTid = android.os.Process.myTid();
      char seedChar = (char) Color.green(0);
      Object[] classNameOut = new Object[1];
      // The class name decoded here is resolved again each time a field or method of target is
      // needed.
      onActivityLayout(myTid >> 22, seedChar, "", "\0\0\0\0", "", classNameOut);
      String targetClassName = (String) classNameOut[0];
      removeSurface account = (removeSurface) args[0];
      Object obj = args[1];
      String buildInfo = null;
      String numberText;
      String detail;
      String title;
      String osVersion;
      withoutNumber: {
        withoutDetail: {
          String model;
          String manufacturer;
          // If reading the Build fields throws, title and osVersion are null and the method jumps
          // to sending with every value null except what was already assigned.
          try {
            model = Build.MODEL;
            manufacturer = Build.MANUFACTURER;
            osVersion = Build.VERSION.RELEASE;
            title = null;
            buildInfo = null;
          } catch (Exception problem) {
            title = null;
            osVersion = null;
            break withoutDetail;
          }
          try {
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] separatorOut = new Object[1];
            // buildInfo is manufacturer, a decoded separator and model, in that order.
            ICustomTabsCallback(null, "", null, capsMode + 127, separatorOut);
            buildInfo = manufacturer + ((String) separatorOut[0]).intern() + model;
          } catch (Exception problem) {
            break withoutDetail;
          }
          withoutTitle: {
            Object target;
            Exception problem;
            // target and provider come from two no-arg methods invoked on obj. A failure in either
            // skips the title and detail and leaves both null.
            try {
              int rgb = Color.rgb(0, 0, 0);
              char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              Object[] nameOut = new Object[1];
              onActivityLayout(rgb - 1460213108, keyChar, "", "\0\0\0\0", "", nameOut);
              Class<?> sourceClass = Class.forName((String) nameOut[0]);
              int myPid = android.os.Process.myPid();
              Object[] methodOut = new Object[1];
              extraCallbackWithResult("", 24809 - (myPid >> 22), methodOut);
              target = sourceClass.getMethod((String) methodOut[0], null).invoke(obj, null);
            } catch (Throwable failure) {
              try {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              } catch (Exception inner) {
                problem = inner;
                break withoutTitle;
              }
            }
            Object provider;
            try {
              int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
              char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
              Object[] nameOut = new Object[1];
              onActivityLayout(absoluteGravity - 1476990324, keyChar, "", "\0\0\0\0", "", nameOut);
              Class<?> sourceClass = Class.forName((String) nameOut[0]);
              float complexToFloat = TypedValue.complexToFloat(0);
              Object[] methodOut = new Object[1];
              extraCallbackWithResult("", 55201 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  methodOut);
              provider = sourceClass.getMethod((String) methodOut[0], null).invoke(obj, null);
            } catch (Throwable failure) {
              try {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              } catch (Exception inner) {
                problem = inner;
                break withoutTitle;
              }
            }
            resolved: {
              detailMissing: {
                // A null target skips straight to the number with title and detail null. With a
                // target but no provider, the same happens after a counter step.
                if (target != null) {
                  int counter = ICustomTabsCallbackStub;
                  onMinimized = (counter + 39) % 128;
                  int asInterface = removeSurface.asInterface;
                  int xorPart = asInterface ^ 0x6f;
                  int carryPart = (asInterface & 0x6f) << 1;
                  int navNext = ((xorPart ^ carryPart) + ((carryPart & xorPart) << 1)) % 128;
                  removeSurface.onNavigationEvent = navNext;
                  if (provider != null) {
                    int andPart = navNext & 0x11;
                    int xorMasked = (navNext | 0x11) & ~andPart;
                    int shifted = andPart << 1;
                    int branch = ((xorMasked | shifted) << 1) - (xorMasked ^ shifted);
                    removeSurface.asInterface = branch % 128;
                    if (branch % 2 != 0) {
                      int idValue;
                      try {
                        Class<?> targetClass = Class.forName(targetClassName);
                        int defaultSize = View.getDefaultSize(0, 0);
                        char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] nameOut = new Object[1];
                        onActivityLayout(defaultSize, keyChar, "", "\0\0\0\0", "", nameOut);
                        // The int field read from target picks how the title is found: zero reads
                        // fields of target, and non-zero asks obj for a string by that id.
                        idValue = targetClass.getField((String) nameOut[0]).getInt(target);
                      } catch (Exception failure) {
                        problem = failure;
                        break withoutTitle;
                      }
                      // With id 0 the title is a CharSequence field of target, used only when a
                      // field read first is non-null. A failed field read jumps to sending with
                      // title and detail null and no number.
                      if (idValue == 0) {
                        Object value;
                        Exception titleProblem;
                        try {
                          Class<?> targetClass = Class.forName(targetClassName);
                          float length = PointF.length(0.0F, 0.0F);
                          Object[] nameOut = new Object[1];
                          extraCallbackWithResult("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10259,
                              nameOut);
                          value = targetClass.getField((String) nameOut[0]).get(target);
                        } catch (Exception failure) {
                          titleProblem = failure;
                          detail = null;
                          title = null;
                          break withoutNumber;
                        }
                        if (value != null) {
                          int step = removeSurface.onNavigationEvent + 24;
                          removeSurface.asInterface = (~step + (step << 1)) % 128;
                          try {
                            Class<?> targetClass = Class.forName(targetClassName);
                            int myPid = android.os.Process.myPid();
                            Object[] nameOut = new Object[1];
                            extraCallbackWithResult("", 10259 - (myPid >> 22), nameOut);
                            title = ((CharSequence) targetClass.getField((String) nameOut[0]).get(target))
                                .toString();
                          } catch (Exception failure) {
                            titleProblem = failure;
                            detail = null;
                            title = null;
                            break withoutNumber;
                          }
                          ICustomTabsCallbackStub = (onMinimized + 27) % 128;
                          int state = removeSurface.asInterface;
                          int mixed = (state ^ 0x65) + ((state & 0x65) << 1);
                          removeSurface.onNavigationEvent = mixed % 128;
                          int parity = mixed % 2;
                        } else {
                          title = null;
                        }
                      } else {
                        onMinimized = (ICustomTabsCallbackStub + 7) % 128;
                        // A non-zero id is passed to a one-int method on obj whose String result
                        // becomes title.
                        try {
                          Object[] callArgs = {idValue};
                          int axisFromString = MotionEvent.axisFromString("");
                          char keyChar = (char) Color.green(0);
                          Object[] nameOut = new Object[1];
                          onActivityLayout(-1476990325 - axisFromString, keyChar, "", "\0\0\0\0", "", nameOut);
                          Class<?> sourceClass = Class.forName((String) nameOut[0]);
                          int defaultSize = View.getDefaultSize(0, 0);
                          char methodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                          Object[] methodOut = new Object[1];
                          onActivityLayout(-1091371461 - defaultSize, methodKey, "", "\0\0\0\0", "", methodOut);
                          title = (String) sourceClass.getMethod((String) methodOut[0], int.class)
                              .invoke(obj, callArgs);
                        } catch (Throwable failure) {
                          try {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw failure;
                          } catch (Exception inner) {
                            problem = inner;
                            break withoutTitle;
                          }
                        }
                        int navState = removeSurface.onNavigationEvent;
                        int mask = navState & 0x51;
                        removeSurface.asInterface = (mask + (navState ^ 0x51 | mask)) % 128;
                      }
                      Exception titleProblem;
                      titleFound: {
                        // A non-empty title skips the fallback. A null or empty title calls a
                        // method on target with provider as its only argument, and a non-null
                        // CharSequence result replaces title.
                        if (title != null) {
                          int state = removeSurface.asInterface;
                          removeSurface.onNavigationEvent = ((state & 0x33) + (state | 0x33)) % 128;
                          try {
                            if (!title.isEmpty()) {
                              break titleFound;
                            }
                          } catch (Exception failure) {
                            titleProblem = failure;
                            break withoutDetail;
                          }
                          ICustomTabsCallbackStub = (onMinimized + 91) % 128;
                        }
                        CharSequence sequence;
                        try {
                          Object[] callArgs = {provider};
                          Class<?> targetClass = Class.forName(targetClassName);
                          int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                          float maxVolume = AudioTrack.getMaxVolume();
                          char keyChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                          Object[] methodOut = new Object[1];
                          onActivityLayout(bitsPerPixel - 834576329, keyChar, "", "\0\0\0\0", "", methodOut);
                          String methodName = (String) methodOut[0];
                          Class[] parameterTypes = new Class[1];
                          int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                          char typeKey = (char) TextUtils.getCapsMode("", 0, 0);
                          Object[] typeOut = new Object[1];
                          onActivityLayout(1106029805 - (keyRepeatTimeout >> 16), typeKey, "", "\0\0\0\0", "",
                              typeOut);
                          parameterTypes[0] = Class.forName((String) typeOut[0]);
                          sequence = (CharSequence) targetClass.getMethod(methodName, parameterTypes)
                              .invoke(target, callArgs);
                        } catch (Throwable failure) {
                          try {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw failure;
                          } catch (Exception inner) {
                            titleProblem = inner;
                            break withoutDetail;
                          }
                        }
                        if (sequence != null) {
                          onMinimized = (ICustomTabsCallbackStub + 101) % 128;
                          int navState = removeSurface.onNavigationEvent;
                          int mask = navState & 0x11;
                          int mixed = (navState | 0x11) & ~mask;
                          int doubled = -(-(mask << 1));
                          int total = (mixed & doubled) + (mixed | doubled);
                          removeSurface.asInterface = total % 128;
                          int parity = total % 2;
                          try {
                            if (parity != 0) {
                              title = sequence.toString();
                              break titleFound;
                            }
                            title = sequence.toString();
                          } catch (Exception failure) {
                            titleProblem = failure;
                            break withoutDetail;
                          }
                          try {
                            throw null;
                          } catch (Exception failure) {
                            break withoutDetail;
                          } catch (Throwable failure) {
                            throw failure;
                          }
                        }
                      }
                      // Detail chain: a no-arg method on obj gives a value; that value and 0 go to
                      // a (String, int) method on provider; a String field of the returned record
                      // becomes detail.
                      onMinimized = (ICustomTabsCallbackStub + 91) % 128;
                      Object value;
                      PackageManager.NameNotFoundException lookupProblem;
                      try {
                        char mirror = AndroidCharacter.getMirror('0');
                        char keyChar = (char) View.MeasureSpec.getMode(0);
                        Object[] nameOut = new Object[1];
                        onActivityLayout(mirror - 1476990372, keyChar, "", "\0\0\0\0", "", nameOut);
                        Class<?> sourceClass = Class.forName((String) nameOut[0]);
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        Object[] methodOut = new Object[1];
                        extraCallbackWithResult("", (fadingEdgeLength >> 16) + 12037, methodOut);
                        value = sourceClass.getMethod((String) methodOut[0], null).invoke(obj, null);
                      } catch (Throwable nested) {
                        try {
                          try {
                            Throwable cause = nested.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw nested;
                          } catch (PackageManager.NameNotFoundException deepest) {
                            lookupProblem = deepest;
                            break detailMissing;
                          }
                        } catch (Exception deepest) {
                          titleProblem = deepest;
                          break withoutDetail;
                        }
                      }
                      onMinimized = (ICustomTabsCallbackStub + 31) % 128;
                      Object record;
                      try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 0;
                        callArgs[0] = value;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] nameOut = new Object[1];
                        onActivityLayout((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 1106029805, keyChar, "", "\0\0\0\0", "", nameOut);
                        Class<?> providerClass = Class.forName((String) nameOut[0]);
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        char methodKey = (char) (55095 - View.MeasureSpec.getSize(0));
                        Object[] methodOut = new Object[1];
                        onActivityLayout(fadingEdgeLength >> 16, methodKey, "", "\0\0\0\0", "", methodOut);
                        record = providerClass.getMethod((String) methodOut[0], String.class, int.class)
                            .invoke(provider, callArgs);
                      } catch (Throwable nested) {
                        try {
                          try {
                            Throwable cause = nested.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw nested;
                          } catch (PackageManager.NameNotFoundException deepest) {
                            lookupProblem = deepest;
                            break detailMissing;
                          }
                        } catch (Exception deepest) {
                          titleProblem = deepest;
                          break withoutDetail;
                        }
                      }
                      try {
                        try {
                          if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                          }
                          float complexToFloat = TypedValue.complexToFloat(0);
                          char keyChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 25355);
                          Object[] nameOut = new Object[1];
                          onActivityLayout(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, keyChar,
                              "", "\0\0\0\0", "", nameOut);
                          Class<?> recordClass = Class.forName((String) nameOut[0]);
                          int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                          char fieldKey = (char) ((packedPositionForChild < 0L ? -1
                              : packedPositionForChild == 0L ? 0 : 1) + 1);
                          Object[] fieldOut = new Object[1];
                          onActivityLayout((maximumFlingVelocity >> 16) + 279735745, fieldKey, "", "\0\0\0\0", "",
                              fieldOut);
                          detail = (String) recordClass.getField((String) fieldOut[0]).get(record);
                        } catch (PackageManager.NameNotFoundException nested) {
                          lookupProblem = nested;
                          break detailMissing;
                        }
                      } catch (Exception nested) {
                        titleProblem = nested;
                        break withoutDetail;
                      }
                      int state = removeSurface.asInterface;
                      removeSurface.onNavigationEvent = ((state ^ 0x71) + ((state & 0x71) << 1)) % 128;
                      // Success keeps both title and detail and goes on to the number.
                      break resolved;
                    }
                    counter += 33;
                    onMinimized = counter % 128;
                    try {
                      Class<?> targetClass = Class.forName(targetClassName);
                      int indexOf = TextUtils.indexOf("", "");
                      char keyChar = (char) (MotionEvent.axisFromString("") + 1);
                      Object[] nameOut = new Object[1];
                      onActivityLayout(indexOf, keyChar, "", "\0\0\0\0", "", nameOut);
                      targetClass.getField((String) nameOut[0]).getInt(target);
                    } catch (Exception failure) {
                      problem = failure;
                      break withoutTitle;
                    }
                    try {
                      try {
                        throw null;
                      } catch (Exception failure) {
                        problem = failure;
                        break withoutTitle;
                      }
                    } catch (Throwable failure) {
                      throw failure;
                    }
                  }
                  counter += 27;
                  onMinimized = counter % 128;
                } else {
                  ICustomTabsCallbackStub = (onMinimized + 9) % 128;
                }
                title = null;
              }
              detail = null;
            }
            // The number comes from a no-arg static int method on a helper class and is sent as
            // its decimal string. A failure sends it as null.
            int number;
            try {
              int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
              Object[] nameOut = new Object[1];
              extraCallbackWithResult("", bitsPerPixel + 2820, nameOut);
              Class<?> numberClass = Class.forName((String) nameOut[0]);
              int scrollBarSize = ViewConfiguration.getScrollBarSize();
              Object[] methodOut = new Object[1];
              extraCallbackWithResult("", (scrollBarSize >> 8) + 46021, methodOut);
              number = (Integer) numberClass.getMethod((String) methodOut[0], null).invoke(null, null);
            } catch (Throwable failure) {
              try {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              } catch (Exception inner) {
                break withoutNumber;
              }
            }
            int state = removeSurface.asInterface;
            removeSurface.onNavigationEvent = ((state ^ 0x54) + ((state & 0x54) << 1) - 1) % 128;
            numberText = String.valueOf(number);
            // Full send: handle, title, detail, number text, OS version and manufacturer plus
            // model, in that order.
            account.nativeApi.extraCallbackWithResult(account.ICustomTabsCallbackStubProxy, title, detail,
                numberText, osVersion, buildInfo);
            int navState = removeSurface.onNavigationEvent;
            removeSurface.asInterface = ((navState & 0x6f) + (navState | 0x6f)) % 128;
            return null;
          }
          title = null;
        }
        detail = null;
      }
      // Fallback send for every early exit. Values not collected are null, and the number is
      // always null here.
      numberText = null;
      account.nativeApi.extraCallbackWithResult(account.ICustomTabsCallbackStubProxy, title, detail, numberText,
          osVersion, buildInfo);
      int navState = removeSurface.onNavigationEvent;
      removeSurface.asInterface = ((navState & 0x6f) + (navState | 0x6f)) % 128;
      return null;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
   * without being declared. The RuntimeException return type lets callers write throw
   * sneakyThrow(t), so the compiler knows the catch block ends there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
