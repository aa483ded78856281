/*
 * A singleton holds the enrolment parameters, and screens fill them in step by step through
 * setters; it then turns them into an enrolled user. provisionOnDevice fetches the enrolment info
 * into the params, provisions the VIC token, enrols with the PIN context, builds the user, runs
 * the post-enrolment hooks and stores the user as active. buildUser and saveUser convert between
 * the params and an unsaved user, so an interrupted flow can resume. Every step reads and writes
 * the one params object, so wipeParams must come only after the chain has built its user;
 * otherwise enrolUser and buildUser throw.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.cydalia.mobiletoken.enroll.model.ProvisioningException;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.CrashReporter;
import app.Enrolment;
import app.LogTags;
import common.WrapperBase;

/**
 * This manager stores enrollment parameters gathered throughout the flow.
 * Call {@link TwoChannelEnrolManager#wipeParams()} to wipe them once they are no longer needed.
 */
@Singleton
public class TwoChannelEnrolManager
{
    /**
     * States an enrolment can be left in. The same values stand in app.Enrolment.State, the type
     * that ActiveUser, buildUser and saveUser use.
     */
    public enum EnrolmentState
    {
        EMPTY, ORDER_ACTIVATION_CODE, ORDER_ACTIVATION_CODE_EMAIL_DISABLED,
        ORDER_ACTIVATION_CODE_INSTRUCTIONS, ENROL_WITH_ACTIVATION_CODE, ACTIVATION_CODE_ORDERED, ACTIVATION_CODE_SET,
        ACTIVATION_PENDING, VERIFICATION_PENDING,
    }

    private static final String TAG = LogTags.tagFor(TwoChannelEnrolManager.class);
    private final ProvisioningService provisioning;
    private final Enroller enroller;
    /**
     * Supplies the token names; provisionVicInternal asks it for a new name on every call.
     */
    private final UniqueTokenStore tokenGenerator;
    private final UserStore userStore;
    /**
     * The object whose two post-enrolment hooks runPostEnrolmentTasks calls by reflection; it is
     * held as a plain Object, so nothing about its type is checked here.
     */
    private final Object target;
    private final DeviceInfo deviceInfo;
    /**
     * The one shared store that every step reads and writes; getParams hands out this same object,
     * not a copy.
     */
    private final EnrolmentParams params;
    private final CrashReporter errorReporter;
    /**
     * Written by setResult and read by submitPin; submitPin uses whatever setResult last stored,
     * or null if setResult never ran.
     */
    private WrapperBase temporaryPin;

    @Inject
    public TwoChannelEnrolManager(ProvisioningService provisioning,
        Enroller enroller, UniqueTokenStore tokenGenerator,
        UserStore userStore, Object target, DeviceInfo deviceInfo, EnrolmentParams params,
        CrashReporter errorReporter)
    {
        this.provisioning = provisioning;
        this.enroller = enroller;
        this.tokenGenerator = tokenGenerator;
        this.userStore = userStore;
        this.target = target;
        this.deviceInfo = deviceInfo;
        this.params = params;
        this.errorReporter = errorReporter;
    }

    /**
     * Stores the activation code and a newly generated token name, then provisions a CAP token.
     *
     * @param vicActivationCode
     */
    public Completable provisionVic(String vicActivationCode)
    {
        // fromAction defers the work: nothing is stored or provisioned until the Completable is
        // subscribed, and a thrown exception becomes the Completable's error.
        return Completable.fromAction(() -> provisionVicInternal(vicActivationCode));
    }

    /**
     * Token name is generated fresh on every call, so a retry overwrites the name stored in params
     * before provisioning runs.
     */
    private void provisionVicInternal(String vicActivationCode) throws Throwable
    {
        String token = tokenGenerator.generateTokenName();
        // The code and name are stored before provisioning, so they stay in params even when
        // provision throws; provisionOnDevice later reads the token name from there.
        params.setActivationCode(vicActivationCode);
        params.setTokenName(token);
        provisioning.provision(vicActivationCode, token, TokenProvisioning.TokenType.CAP);
    }

    /**
     * Keeps the temporary PIN from the letter, wrapped, for the step that replaces it with the
     * user's own PIN.
     */
    public void setResult(WrapperBase temporaryPin)
    {
        this.temporaryPin = temporaryPin;
    }

    /**
     * Enrols with the PIN that the user chose: hands it, beside the temporary PIN, in the enrolment
     * context to the token SDK that protects the token with them, and runs the whole enrolment
     * (provisionOnDevice).
     */
    public Completable submitPin(WrapperBase userPin)
    {
        // The context is stored at call time, before anyone subscribes, and it replaces any
        // context set through setEnrolmentContext. provisionOnDevice also starts the info fetch
        // now, using the activation code, user ID and token name held at this moment.
        params.setEnrolmentContext(new EnrolmentContext(temporaryPin, userPin));
        return provisionOnDevice(params.getEnrolmentContext());
    }

    public void setUserNameAlias(String userNameAlias)
    {
        // Each setter writes straight into the shared params, so the value is visible to every
        // later step until wipeParams clears it.
        params.setUserNameAlias(userNameAlias);
    }

    public void setCountry(Country country)
    {
        params.setCountry(country);
    }

    public void setLanguage(Language language)
    {
        params.setLanguage(language);
    }

    public void setSegment(String segment)
    {
        params.setSegment(segment);
    }

    public void setEnrolmentMethod(String enrolmentMethod)
    {
        params.setEnrolmentMethod(enrolmentMethod);
    }

    public void setEnrolmentContext(EnrolmentContext context)
    {
        params.setEnrolmentContext(context);
    }

    public void setUserId(String userId)
    {
        params.setUserId(userId);
    }

    public boolean isEnrolmentWiped()
    {
        return params.isWiped();
    }

    /**
     * This method does a VIC provision, user enrol and store, that is, the whole enrolment
     * based on the stored parameters.
     *
     * @param context
     * @return completion of the enrolment
     */
    public Completable provisionOnDevice(EnrolmentContext context)
    {
        // @formatter:off
        return loadEnrolmentInfo(params)
             .doOnSuccess(enrolmentParams -> provisionVicFromParams(enrolmentParams))
             .doOnSuccess(enrolmentParams -> enrolFromParams(context, enrolmentParams))
             .flatMap(this::enrolUserFromParams)
             .flatMapCompletable(this::storeUserAsync);
         // @formatter:on
    }

    /**
     * Failures here are reported and swallowed inside tryProvisionVic, so the chain goes on to
     * enrol even when VIC provisioning fails.
     */
    private void provisionVicFromParams(EnrolmentParams enrolmentParams) throws Throwable
    {
        // Runs in doOnSuccess after loadEnrolmentInfo has filled the params, so the VIC code and
        // token name come from that same object.
        tryProvisionVic(enrolmentParams.getVicActivationCode(), enrolmentParams.getTokenName());
    }

    private void enrolFromParams(EnrolmentContext context, EnrolmentParams enrolmentParams)
        throws Throwable
    {
        // Runs after VIC provisioning in the same chain; an exception here fails the whole
        // Completable, so the user is never built or stored.
        enroller.enrol(enrolmentParams.getTokenName(), enrolmentParams.getUserId(), context);
    }

    /**
     * The params argument is ignored; enrolUser reads the shared params field, which
     * loadEnrolmentInfo has already filled.
     */
    private SingleSource<ActiveUser> enrolUserFromParams(EnrolmentParams enrolmentParams) throws Throwable
    {
        return enrolUser();
    }

    private CompletableSource storeUserAsync(ActiveUser user) throws Throwable
    {
        // Deferred, so the store writes happen when the inner Completable is subscribed and a
        // store failure becomes the chain's error.
        return Completable.fromAction(() -> storeUser(user));
    }

    /**
     * The user is added before being made active, so the store already holds it when it becomes
     * active.
     */
    private void storeUser(ActiveUser user) throws Throwable
    {
        userStore.addUser(user);
        userStore.setActiveUser(user);
    }

    /**
     * Builds the new user from the stored parameters and runs the post-enrolment tasks for it.
     *
     * @return new user
     */
    public Single<ActiveUser> enrolUser()
    {
        // @formatter:off
        EnrolmentInfo info = params.getEnrolmentInfo();
        // A null enrolment info means wipeParams ran before the chain reached this step.
        if(info == null) {
            // Thrown directly rather than returned as a Single error; inside provisionOnDevice's
            // flatMap it still becomes the chain's error.
            throw new IllegalStateException("EnrolmentParams were wiped before completing");
        }
        // The completion screen greets the user by the alias and tracks the user id the server
        // enrolled the token for.
        params.setAuthenticatedUsername(params.getUserNameAlias());
        // Both names are written before the user is built, so they stay set in params even if a
        // post-enrolment hook later fails.
        params.setRegisteredUsername(info.getUserId());
        // Language falls back to EN when unset; a null country throws NullPointerException here
        // instead of being defaulted.
        return Single
            .just(new ActiveUser(
                params.getTokenName(),
                info.getUserId(),
                info.getDeviceId(),
                params.getUserNameAlias(),
                (params.getLanguage() != null ? params.getLanguage() : Language.EN).getCode(),
                Objects.requireNonNull(params.getCountry()).name(),
                params.getSegment(),
                true,
                userStore.nextUserPosition(),
                true)
            )
            .doOnSuccess(this::runPostEnrolmentTasks);
        // @formatter:on
    }

    // Invokes the target's two post-enrolment hooks reflectively; a failure rethrows its cause.
    private void runPostEnrolmentTasks(ActiveUser user) throws Throwable
    {
        // Both hooks run in order on the same target; if the first invocation throws, the second
        // is never attempted.
        Object target = this.target;
        // Carries the failure out of the labelled block; breaking out of invoke skips the success
        // return and reaches the rethrow below.
        Throwable e;
        invoke: {
            Completable first;
            try {
                Object[] args = {user};
                // The resolved Method is cached under a fixed key, so resolution happens only on
                // the first call.
                Object method = ClassResolver.methodCache.get(856238223);
                // On a cache miss the class is resolved through ClassResolver and the public
                // method is looked up by name and by the ActiveUser parameter type; if it is
                // absent, getMethod throws NoSuchMethodException, which the catch sends to the
                // rethrow.
                if (method == null) {
                    int i = 143 - KeyEvent.normalizeMetaState(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ClassResolver.resolve(i,
                            (char) (8430 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 21))
                            .getMethod("extraCallbackWithResult", ActiveUser.class);
                    ClassResolver.methodCache.put(856238223, method);
                }
                // The cast requires the hook to return a Completable; any other return type throws
                // ClassCastException, which the catch below takes.
                first = (Completable) ((Method) method).invoke(target, args);
            }
            catch (Throwable thrown) {
                e = thrown;
                break invoke;
            }
            // The result of the first hook is run synchronously before the second hook is looked
            // up.
            first.blockingAwait();
            Object secondTarget = this.target;
            Completable second;
            try {
                Object[] args = {user};
                // Looked up and cached the same way as the first hook, under a separate key.
                Object method = ClassResolver.methodCache.get(1362662565);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(143 - TextUtils.indexOf("", ""),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8429),
                            20 - (android.os.Process.myPid() >> 22))).getMethod("onActivityResized", ActiveUser.class);
                    ClassResolver.methodCache.put(1362662565, method);
                }
                second = (Completable) ((Method) method).invoke(secondTarget, args);
            }
            catch (Throwable thrown) {
                e = thrown;
                break invoke;
            }
            // This await sits outside the try, as the first one does, so an error from the hook's
            // Completable propagates directly without the cause unwrapping below.
            second.blockingAwait();
            return;
        }
        // Reflective calls wrap the real failure in InvocationTargetException; unwrapping rethrows
        // the hook's own exception to the caller.
        Throwable cause = e.getCause();
        // For example, a hook that throws IllegalStateException comes out as that
        // IllegalStateException, while a NoSuchMethodException or ClassCastException has no cause
        // and is rethrown itself.
        if (cause != null) {
            throw cause;
        }
        throw e;
    }

    /**
     * Builds a user from the stored parameters without saving it.
     *
     * @return new user
     */
    public ActiveUser buildUser(Enrolment.State enrollmentState)
    {
        // Country is the field checked for a wipe; tokenName falls back to an empty string rather
        // than failing.
        if (params.getCountry() == null) {
            // No enrolment info is needed here, so buildUser can run before provisionOnDevice has
            // fetched any.
            throw new IllegalStateException("EnrolmentParams were wiped before completing");
        }
        // The user id is left empty here because enrolment info is not fetched yet; the device id
        // comes from deviceInfo.
        ActiveUser user = new ActiveUser(
                params.getTokenName() != null ? params.getTokenName() : "",
                "",
                deviceInfo.getDeviceId(),
                params.getUserNameAlias(),
                (params.getLanguage() != null ? params.getLanguage() : Language.EN)
                .getCode(), Objects.requireNonNull(
                params.getCountry()).name(), params.getSegment(),
                true,
                userStore.nextUserPosition(),
                true);

        // The state comes from the caller rather than from params; saveUser later copies it back.
        user.setEnrolmentState(enrollmentState);
        // A missing enrolment method defaults to "activation_code".
        user.setEnrolmentMethod(params.getEnrolmentMethod() != null ? params.getEnrolmentMethod() : "activation_code");
        // Kept on the user so that saveUser can write the code back into params when the flow
        // resumes.
        user.setActivationCode(params.getActivationCode());
        return user;
    }

    /**
     * Copies the user's fields back into the params so a resumed flow can rebuild the same user;
     * userId and enrolment info are not copied.
     */
    public void saveUser(ActiveUser user)
    {
        params.setTokenName(user.getTokenName());
        params.setActivationCode(user.getActivationCode());
        params.setEnrolmentMethod(user.getEnrolmentMethod());
        params.setUserNameAlias(user.getUserNameAlias());
        params.setCountry(user.getCountry());
        params.setLanguage(user.getLanguage());
        params.setSegment(user.getSegment());
        // buildUser does not read this value back; it takes the state as an argument instead.
        params.setEnrolmentState(user.getEnrolmentState());
    }

    public EnrolmentParams getParams()
    {
        // Returns the live shared object, so a caller's changes through it affect every later
        // step.
        return params;
    }

    /**
     * The fetched info is written into the same params object that is returned, so the later steps
     * of provisionOnDevice read it from there.
     */
    private Single<EnrolmentParams> loadEnrolmentInfo(EnrolmentParams enrolmentParams)
    {
        // @formatter:off
        return enroller.fetchEnrolmentInfo(enrolmentParams.getActivationCode(), enrolmentParams.getUserId(),
                enrolmentParams.getTokenName())
            .map(info -> {
                // The writes happen inside map, so params stay unchanged when the fetch fails.
                enrolmentParams.setEnrolmentInfo(info);
                // The registration ID is also copied into its own field, beside the full info.
                enrolmentParams.setRegistrationId(info.getRegistrationId());
                return enrolmentParams;
            });
        // @formatter:on
    }

    /**
     * Never throws a ProvisioningException: both a null code and a failed provision are only
     * logged and reported.
     */
    private void tryProvisionVic(String vicActivationCode, String token)
    {
        if (vicActivationCode != null) {
            try {
                // Only ProvisioningException is caught; any other exception type passes out of
                // doOnSuccess and fails provisionOnDevice.
                provisioning.provision(vicActivationCode, token, TokenProvisioning.TokenType.VIC);
            }
            catch (ProvisioningException e) {
                Log.e(TAG, "VIC provision failed", e);
                // Reported with its own message, so the report names the VIC step as the one that
                // failed.
                errorReporter.report(e, "Enrol::provisionVic failed");
            }
        }
        else {
            Log.e(TAG, "provisionVic: VIC activation code is null");
            errorReporter.report(
                    new IllegalStateException("Enrol::provisionVic, vicActivationCode not available"),
                    "Enrol::provisionVic, vicActivationCode not available");
        }
    }

    /**
     * After this, enrolUser and buildUser throw IllegalStateException until the params are set
     * again.
     */
    public void wipeParams()
    {
        Log.d(TAG, "Enrolment params wiped!");
        // Wipes the shared object itself, so anyone holding it from getParams sees the wipe too;
        // isEnrolmentWiped reads the wiped state from these same params.
        params.wipe();
    }
}
