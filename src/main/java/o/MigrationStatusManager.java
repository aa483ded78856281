/*
 * Runs one-time data migrations and stores a secret, all in the "MigrationStatus" shared
 * preferences. Each migrate method changes the segment of the corporate users of one country to
 * "corporate-cn" and reports each changed user to the listener. It then writes a marker key so
 * that later calls skip the work. saveQ and loadQ store and read a secret under key "Q" by calling
 * the target object's methods through reflection. Each Method is resolved once and kept in
 * ReflectionLoader.methodCache. shouldMigrate reports true until saveQ has stored a value.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MigrationStatusManager {

    private final Context context;
    /**
     * Supplies the IV, the key and the encrypt and decrypt steps, and is reached only through
     * reflection.
     */
    private final Object target;
    private final UserEventListener listener;

    @Inject
    public MigrationStatusManager(Context context, Object target, UserEventListener listener) {
        this.context = context;
        this.target = target;
        this.listener = listener;
    }

    public boolean shouldMigrate() {
        // Mode 0 is MODE_PRIVATE. Every method opens this same file, so the migration markers and
        // "Q" share one store.
        final SharedPreferences preferences = context.getSharedPreferences("MigrationStatus", 0);
        // Only the presence of "Q" counts, not its content.
        return !preferences.contains("Q");
    }

    public void migrateNoBusiness(List<ActiveUser> activeUsers) {
        final SharedPreferences preferences = context.getSharedPreferences("MigrationStatus", 0);
        // The marker is written after the loop even when no user matched, so the scan runs at most
        // once while these preferences last.
        if (!preferences.contains("NoBusiness")) {
            for (ActiveUser activeUser : activeUsers) {
                if (Country.NO.equals(activeUser.getCountry())
                        && "corporate".equals(activeUser.getSegment())) {
                    activeUser.setSegment("corporate-cn");
                    // Users are changed in place; any persistence of the new segment is up to the
                    // listener.
                    listener.onUserUpdated(activeUser);
                }
            }
            // apply writes asynchronously. If the process dies first, the scan runs again, and
            // users already changed no longer match "corporate".
            preferences.edit().putString("NoBusiness", "NoBusiness").apply();
        }
    }

    /**
     * Same flow as migrateNoBusiness for Country.SE, guarded by the marker "SeCn".
     */
    public void migrateSe(List<ActiveUser> activeUsers) {
        final SharedPreferences preferences = context.getSharedPreferences("MigrationStatus", 0);
        if (!preferences.contains("SeCn")) {
            for (ActiveUser activeUser : activeUsers) {
                if (Country.SE.equals(activeUser.getCountry())
                        && "corporate".equals(activeUser.getSegment())) {
                    activeUser.setSegment("corporate-cn");
                    listener.onUserUpdated(activeUser);
                }
            }
            preferences.edit().putString("SeCn", "SeCn").apply();
        }
    }

    /**
     * Same flow as migrateNoBusiness for Country.XC, guarded by the marker "XcCn".
     */
    public void migrateXc(List<ActiveUser> activeUsers) {
        final SharedPreferences preferences = context.getSharedPreferences("MigrationStatus", 0);
        if (!preferences.contains("XcCn")) {
            for (ActiveUser activeUser : activeUsers) {
                if (Country.XC.equals(activeUser.getCountry())
                        && "corporate".equals(activeUser.getSegment())) {
                    activeUser.setSegment("corporate-cn");
                    listener.onUserUpdated(activeUser);
                }
            }
            preferences.edit().putString("XcCn", "XcCn").apply();
        }
    }

    /**
     * Overwrites any earlier value, and from then on shouldMigrate returns false. Exceptions from
     * transform propagate unchecked.
     */
    public void saveQ(final String securityData) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MigrationStatus", 0).edit();
        editor.putString("Q", transform(securityData));
        editor.apply();
    }

    /**
     * With nothing stored, the default "" reaches reverse, where substring(0, 16) throws
     * StringIndexOutOfBoundsException. Call this only once a value has been saved.
     */
    public String loadQ() {
        SharedPreferences editor = context.getSharedPreferences("MigrationStatus", 0);
        return reverse(editor.getString("Q", ""));
    }

    // The stored value is the IV followed by the data encrypted through the target's methods.
    private String transform(final String securityData) {
        try {
            Class byteArrayClass = byte[].class;
            Object target = this.target;
            Throwable failure;
            // A failed reflective step breaks out of this labelled block with its exception, so
            // the code after the block runs only on failure.
            invocation: {
                String iv;
                try {
                    // The IV method receives 16, and reverse cuts exactly 16 characters off the
                    // front. The round trip therefore relies on the returned IV having that
                    // length.
                    Object[] args = {16};
                    // On a cache miss the class is loaded and the Method is resolved once, then
                    // stored under the same key for later calls.
                    Object method = ReflectionLoader.methodCache.get(1090464308);
                    if (method == null) {
                        int classId = View.resolveSize(0, 0) + 182;
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionLoader.loadClass(classId, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                .getMethod("onActivityLayout", int.class);
                        ReflectionLoader.methodCache.put(1090464308, method);
                    }
                    iv = (String) ((Method) method).invoke(target, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                Object cipherTarget = this.target;
                Object sKey;
                try {
                    // reverse uses this same cache key for the key method, so whichever call runs
                    // first resolves it for both.
                    Object method = ReflectionLoader.methodCache.get(2058975159);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 183;
                        char classKey = (char) TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionLoader.loadClass(classId, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
                                .getMethod("extraCallbackWithResult", null);
                        ReflectionLoader.methodCache.put(2058975159, method);
                    }
                    sKey = ((Method) method).invoke(cipherTarget, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                // getBytes uses the platform default charset, so the encoded bytes depend on the
                // device setting.
                byte[] bytes = securityData.getBytes();
                String securityDataEncrypted;
                try {
                    // Arguments go in the order key, plaintext bytes, IV, matching the (byte[],
                    // byte[], String) signature looked up below.
                    Object[] args = {sKey, bytes, iv};
                    Object method = ReflectionLoader.methodCache.get(1032819041);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(182
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.getCapsMode("", 0, 0) + 41))
                                .getMethod("onActivityResized", byteArrayClass, byteArrayClass, String.class);
                        ReflectionLoader.methodCache.put(1032819041, method);
                    }
                    securityDataEncrypted = (String) ((Method) method).invoke(cipherTarget, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                return iv + securityDataEncrypted;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing its cause exposes the original error, and a failure without a cause is
            // rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Splits the stored value into the 16-character IV and the encrypted data.
    private String reverse(final String securityDataEncrypted) {
        try {
            final String iv = securityDataEncrypted.substring(0, 16);
            final String securityEnc = securityDataEncrypted.substring(16);
            Object target = this.target;
            try {
                Object keyMethod = ReflectionLoader.methodCache.get(2058975159);
                if (keyMethod == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    keyMethod = ((Class) ReflectionLoader.loadClass((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 183,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("extraCallbackWithResult", null);
                    ReflectionLoader.methodCache.put(2058975159, keyMethod);
                }
                // The key is fetched afresh on every load and passed first, followed by the
                // ciphertext and then the IV.
                Object[] args = {((Method) keyMethod).invoke(target, null), securityEnc, iv};
                Object decryptMethod = ReflectionLoader.methodCache.get(860767098);
                if (decryptMethod == null) {
                    // This resolves a different onActivityLayout, the (byte[], String, String)
                    // overload, so it has its own cache key apart from the IV method.
                    decryptMethod = ((Class) ReflectionLoader.loadClass(181
                            - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            ImageFormat.getBitsPerPixel(0) + 42))
                            .getMethod("onActivityLayout", byte[].class, String.class, String.class);
                    ReflectionLoader.methodCache.put(860767098, decryptMethod);
                }
                return (String) ((Method) decryptMethod).invoke(target, args);
            } catch (Throwable thrown) {
                // Unwraps the reflection wrapper the same way transform does, so callers see the
                // target's own exception.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T means the compiler demands no throws clause for any Throwable. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
