/*
 * Shows a rotating pair of QR codes for a transfer, then provisions from an activation code passed
 * back in a Bundle. startProvisioning turns code plus suffix into a payload, encrypts it through
 * methods invoked on reflectionTarget, and renders two bitmaps that the view alternates every 250
 * ms. Back press or onQrRequested send the stored activationCode to the view as
 * "activationCodeData". provisionFromBundle reads that key, stops the alternation and runs
 * provisionVic, showing loading meanwhile and closing the view either way. The disposable field
 * holds whichever subscription is current, and dispose() ends it.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import core.TransferToView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import util.auth.cipher.reflect.ReflectionCache;

public class TransferToPresenter extends BasePresenter<TransferToView> {
    private static final String TAG = "TransferToPresenter";
    /**
     * Set by startProvisioning and read by showQrScreen; until then it is null, and the bundle
     * carries null, which makes provisionFromBundle close the view.
     */
    String activationCode;
    private final QrCodeGenerator bitmapGenerator;
    Bitmap firstBitmap;
    /**
     * Holds the interval subscription first, then the provisioning one. provisionFromBundle
     * disposes it without a null check, so it expects startProvisioning to have run.
     */
    Disposable disposable;
    private final TwoChannelEnrolManager provisionService;
    /**
     * Receiver object for every reflective invoke in this class.
     */
    private final Object reflectionTarget;
    Bitmap secondBitmap;
    /**
     * True while firstBitmap is on screen; flipped on each tick.
     */
    boolean showFirst;

    public TransferToPresenter(QrCodeGenerator bitmapGenerator, Object reflectionTarget, TwoChannelEnrolManager provisionService) {
        this.bitmapGenerator = bitmapGenerator;
        this.reflectionTarget = reflectionTarget;
        this.provisionService = provisionService;
    }

    @Override
    public void dispose() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    /**
     * Always consumes the back press and routes to the same result as onQrRequested.
     */
    @Override
    public boolean handleBackPressed() {
        showQrScreen();
        return true;
    }

    public void onQrRequested() {
        showQrScreen();
    }

    /**
     * Bitmaps are built before anything is shown. If buildPayload or generateBitmaps throws, the
     * interval is never started. If the view is attached, showFirst becomes true and the first
     * tick flips it to show secondBitmap; if not attached, the first tick shows firstBitmap.
     */
    public void startProvisioning(String activationCode, String suffix) {
        this.activationCode = activationCode;
        generateBitmaps(buildPayload(activationCode, suffix));
        if (isViewAttached()) {
            getView().showQrCode(this.firstBitmap);
            this.showFirst = true;
        }
        // Alternates the two QR bitmaps every 250 ms.
        this.disposable = Observable.interval(250L, TimeUnit.MILLISECONDS).subscribeOn(SchedulerProvider.background()).observeOn(AndroidSchedulers.mainThread()).doOnNext(tick -> onTick(tick)).subscribe();
    }

    /**
     * The tick count is ignored; each emission just flips the bitmap.
     */
    private void onTick(Long tick) throws Throwable {
        toggleBitmap();
    }

    /**
     * Reads the same key that showQrScreen writes. Disposing first stops the QR ticks before
     * provisioning starts.
     */
    public void provisionFromBundle(Bundle bundle) {
        String codeData = bundle.getString("activationCodeData");
        this.disposable.dispose();
        if (codeData != null) {
            // doOnSubscribe shows loading and doFinally hides it after either outcome. Both
            // onSuccess and onError close the view.
            this.disposable = this.provisionService.provisionVic(codeData).subscribeOn(SchedulerProvider.background()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) handle -> onSubscribed(handle)).doFinally(() -> onFinished()).subscribe(() -> onSuccess(), error -> onError(error));
            return;
        }
        Log.e(TAG, "Provision not possible, missing activation code");
        if (isViewAttached()) {
            getView().close();
        }
    }

    private void onSubscribed(Disposable handle) throws Throwable {
        if (isViewAttached()) {
            getView().showLoading(true);
        }
    }

    private void onFinished() throws Throwable {
        if (isViewAttached()) {
            getView().showLoading(false);
        }
    }

    private void onSuccess() throws Throwable {
        Log.d(TAG, "Provision successful");
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * Same end state as onSuccess; only the log differs.
     */
    private void onError(Throwable error) throws Throwable {
        Log.e(TAG, "Provision failed", error);
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * The flag flips even with no view attached, so the alternation phase keeps going.
     */
    private void toggleBitmap() {
        this.showFirst = !this.showFirst;
        if (isViewAttached()) {
            getView().showQrCode(this.showFirst ? this.firstBitmap : this.secondBitmap);
        }
    }

    /**
     * Sends a tracking event, then hands the activation code to the view. Nothing happens when no
     * view is attached.
     */
    private void showQrScreen() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.ENROLMENT_TRANSFER_SHOW_QR_CLOSE, null, null);
            Bundle bundle = new Bundle();
            bundle.putString("activationCodeData", this.activationCode);
            getView().showResult(bundle);
        }
    }

    // The crypto methods are resolved reflectively on a runtime-loaded class and cached by id.
    private void generateBitmaps(byte[] payload) {
        // Each step that throws breaks out of the labelled block with its throwable in failure.
        // The rethrow path below then surfaces it; only full success reaches the return.
        try {
            Throwable failure;
            failed: {
                String payloadIv;
                try {
                    // Passes 16 as the single int argument.
                    Object[] args = {16};
                    // On a cache miss the class is loaded and the method looked up, then stored so
                    // later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methods.get(1090464308);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 182,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("onActivityLayout", int.class);
                        ReflectionCache.methods.put(1090464308, method);
                    }
                    // An exception raised inside the invoked method arrives wrapped in
                    // InvocationTargetException, which is why the failure path unwraps getCause().
                    payloadIv = (String) ((Method) method).invoke(this.reflectionTarget, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                String keyIv;
                try {
                    Object[] args = {16};
                    // Uses the same cache id as the payloadIv lookup, so once either is stored the
                    // other reuses that Method.
                    Object method = ReflectionCache.methods.get(1090464308);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 181, (char) Color.blue(0),
                                AndroidCharacter.getMirror('0') - 7)).getMethod("onActivityLayout", int.class);
                        ReflectionCache.methods.put(1090464308, method);
                    }
                    keyIv = (String) ((Method) method).invoke(this.reflectionTarget, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                String payloadKey;
                try {
                    // Passes 32 to a different method than the two IV calls.
                    Object[] args = {32};
                    Object method = ReflectionCache.methods.get(-596280038);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int index = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 181;
                        char seed = (char) KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(index, seed,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41))
                                .getMethod("extraCallbackWithResult", int.class);
                        ReflectionCache.methods.put(-596280038, method);
                    }
                    payloadKey = (String) ((Method) method).invoke(this.reflectionTarget, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Log.d(TAG, "generateBitmaps() payloadIv = " + payloadIv);
                Log.d(TAG, "generateBitmaps() keyIv = " + keyIv);
                // String.getBytes() with no argument uses the platform default charset.
                byte[] payloadKeyBytes = payloadKey.getBytes();
                Class byteArrayClass = byte[].class;
                String encryptedPayload;
                try {
                    // Argument order is key bytes, plaintext payload, IV string.
                    Object[] args = {payloadKeyBytes, payload, payloadIv};
                    Object method = ReflectionCache.methods.get(1032819041);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 182, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                .getMethod("onActivityResized", byteArrayClass, byteArrayClass, String.class);
                        ReflectionCache.methods.put(1032819041, method);
                    }
                    encryptedPayload = (String) ((Method) method).invoke(this.reflectionTarget, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                Object masterKey;
                try {
                    // Takes no arguments; its result is passed untyped as the first argument of
                    // the encrypt call below.
                    Object method = ReflectionCache.methods.get(1900471868);
                    if (method == null) {
                        int index = 182 - View.getDefaultSize(0, 0);
                        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(index, seed,
                                40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("ICustomTabsCallback", (Class[]) null);
                        ReflectionCache.methods.put(1900471868, method);
                    }
                    masterKey = ((Method) method).invoke(this.reflectionTarget, (Object[]) null);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The same payloadKey bytes are now encrypted under masterKey with keyIv. That
                // call shares cache id 1032819041 with the payload encryption.
                byte[] keyToWrap = payloadKey.getBytes();
                String encryptedKey;
                try {
                    Object[] args = {masterKey, keyToWrap, keyIv};
                    Object method = ReflectionCache.methods.get(1032819041);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 182, (char) TextUtils.getOffsetBefore("", 0),
                                40 - TextUtils.indexOf("", '0'))).getMethod("onActivityResized", byteArrayClass, byteArrayClass, String.class);
                        ReflectionCache.methods.put(1032819041, method);
                    }
                    encryptedKey = (String) ((Method) method).invoke(this.reflectionTarget, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Parts are joined with no separator after the first "_". For example, if each IV
                // were 16 chars and encryptedPayload 100, str would be 10+1+16+16+100 = 143 chars.
                // str2 is "00_" followed by encryptedKey.
                String str = "aaaaaaaaaa" + "_" + keyIv + payloadIv + encryptedPayload;
                String str2 = "00" + "_" + encryptedKey;
                Log.d(TAG, "generateBitmaps() first bitmap data length  = " + str.length());
                Log.d(TAG, "generateBitmaps() second bitmap data length = " + str2.length());
                // Both fields are assigned only after every step succeeds; on failure they keep
                // their previous values.
                this.firstBitmap = this.bitmapGenerator.generateQrCode(str);
                this.secondBitmap = this.bitmapGenerator.generateQrCode(str2);
                return;
            }
            // Reached only via break. A wrapped cause is rethrown in place of its wrapper, and a
            // throwable with no cause (for example from loadClass or getMethod) is rethrown
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Concatenates code and suffix and passes the result to a one-String method that returns
     * bytes. For example, "AB" and "12" become "AB12". A null suffix is appended as the text
     * "null" by Java string concatenation.
     */
    private byte[] buildPayload(String code, String suffix) {
        try {
            String combined = code + suffix;
            try {
                Object[] args = {combined};
                Object method = ReflectionCache.methods.get(353471341);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(182
                            - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 41))
                            .getMethod("extraCallbackWithResult", String.class);
                    ReflectionCache.methods.put(353471341, method);
                }
                return (byte[]) ((Method) method).invoke(this.reflectionTarget, args);
            } catch (Throwable e) {
                // Same unwrapping as in generateBitmaps: the invoked method's own exception
                // replaces the InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as-is, checked or not, with no
     * wrapping. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
