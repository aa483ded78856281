/*
 * Defines an abstract file-system API over getAllowedAuthenticators paths, plus three shared
 * instances built once in the static block. Subclasses supply the primitive operations: create,
 * delete, metadata, move, source and sink. The final helpers null-check their path, then either
 * call a primitive with default flags or hand off to getClientExecutor. close() does nothing here,
 * so subclasses that hold no resources need no override.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Closeable;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class addObservers implements Closeable {
    public static final Companion NONE = new Companion(null);
    public static final addObservers FILE_SYSTEM;
    public static final getAllowedAuthenticators TEMP_DIR;
    public static final addObservers CLASSPATH;

    static {
        BiometricPromptAuthenticationResult fs;
        // Probing for java.nio.file.Files picks getCryptoObject when that API exists and
        // BiometricPromptAuthenticationResult otherwise.
        try {
            Class.forName("java.nio.file.Files");
            fs = new getCryptoObject();
        } catch (ClassNotFoundException e) {
            fs = new BiometricPromptAuthenticationResult();
        }
        FILE_SYSTEM = fs;
        getAllowedAuthenticators.onActivityResized rootType = getAllowedAuthenticators.extraCallback;
        String tmpDir = System.getProperty("java.io.tmpdir");
        // Throws if the java.io.tmpdir property is unset, which fails class initialization.
        Intrinsics.checkNotNullExpressionValue(tmpDir, "");
        TEMP_DIR = getAllowedAuthenticators.onActivityResized.onActivityLayout(rootType, tmpDir, false, 1, null);
        ClassLoader classLoader = getFingerprintDialogPreviousState.class.getClassLoader();
        Intrinsics.checkNotNullExpressionValue(classLoader, "");
        // The trailing 4 and null follow Kotlin's default-argument convention: mask 4 makes the
        // third parameter, passed here as null, take its default.
        CLASSPATH = new getFingerprintDialogPreviousState(classLoader, false, null, 4, null);
    }

    public abstract void createDirectory(getAllowedAuthenticators path, boolean z) throws IOException;

    public abstract void delete(getAllowedAuthenticators path, boolean z) throws IOException;

    public abstract isStrongBiometricGuaranteed metadata(getAllowedAuthenticators path, boolean z, boolean z2) throws IOException;

    public abstract isStrongBiometricGuaranteed metadataOrNull(getAllowedAuthenticators path) throws IOException;

    public abstract void move(getAllowedAuthenticators path, getAllowedAuthenticators path2) throws IOException;

    public abstract BiometricManagerInjector source(getAllowedAuthenticators path) throws IOException;

    public abstract updateValue sink(getAllowedAuthenticators path) throws IOException;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean exists(getAllowedAuthenticators path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "");
        // Existence is decided by getClientExecutor, working through this file system, rather than
        // by a method declared in this class.
        return getClientExecutor.extraCallbackWithResult(this, path);
    }

    /**
     * Both flags default to false.
     */
    public final isStrongBiometricGuaranteed metadata(getAllowedAuthenticators path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "");
        return metadata(path, false, false);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 resets z to false, and a non-null last argument
     * signals a super call, which throws.
     */
    public static void createDirectory$default(addObservers addobservers, getAllowedAuthenticators path, boolean z, int i, Object obj) throws IOException {
        if (obj == null) {
            if ((i & 2) != 0) {
                z = false;
            }
            addobservers.createDirectory(path, z);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createDirectory");
    }

    public final void createDirectories(getAllowedAuthenticators path, boolean z) throws IOException {
        Intrinsics.checkNotNullParameter(path, "");
        getClientExecutor.ICustomTabsCallback(this, path, z);
    }

    public final void delete(getAllowedAuthenticators path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "");
        delete(path, false);
    }

    @Override
    public void close() throws IOException {
    }
}
