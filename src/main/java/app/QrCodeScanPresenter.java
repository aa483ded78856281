/*
 * Turns a pair of scanned QR codes into either a login start or an enrolment, depending on demo
 * mode and the flow flag, and reports codes scanned in the wrong flow back to the view. For login,
 * two URIs carrying a session id and an auto-start token are read and passed to the view. For
 * enrolment, a payload code and a key code are split into IVs and ciphertext, then the key and the
 * payload are decrypted by methods looked up reflectively on target and cached in
 * ClassResolver.methodCache. The decrypted payload is cut into a channel secret and a token key
 * that form the Payload handed to startEnrolment. The flow flag defaults to false, so scans are
 * treated as enrolment until setLoginFlow(true) is called.
 */
package app;

import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.transferuser.model.Payload;

import java.lang.reflect.Method;
import o.ClassResolver;
import o.ErrorCode;
import o.BasePresenter;
import o.StringUtils;
import common.QrCodeScanView;
import shared.DemoModeManager;

public class QrCodeScanPresenter extends BasePresenter<QrCodeScanView> {
    private static final String TAG = "QrCodeScanPresenter";
    /**
     * Receiver of every reflective crypto call in handleEnrolCodes.
     */
    private final Object target;
    /**
     * keyCode and payloadCode keep their values between calls and nothing in this class clears
     * them, so one scan can fill one of them and a later scan the other.
     */
    private String keyCode;
    private String payloadCode;
    private final UriUtils uriParser;
    boolean isLoginFlow;
    private final DemoModeManager demoModeManager;
    private boolean torchOn;

    public QrCodeScanPresenter(Object target, UriUtils uriParser, DemoModeManager demoModeManager) {
        this.target = target;
        this.uriParser = uriParser;
        this.demoModeManager = demoModeManager;
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            // In the login flow the whole scan is closed; in the enrolment flow the view just goes
            // back one screen.
            if (this.isLoginFlow) {
                getView().closeLoginScan();
            } else {
                getView().navigateBack();
            }
        }
        // The back press is always reported as handled, whether or not a view is attached.
        return true;
    }

    public void setLoginFlow(boolean isLoginFlow) {
        this.isLoginFlow = isLoginFlow;
        if (isViewAttached()) {
            getView().showInstructions(isLoginFlow ? R.string.QR_LOGIN_SCAN_CODE_INSTRUCTIONS : R.string.QR_ENROLMENT_SCAN_CODE_INSTRUCTIONS);
        }
    }

    public void handleScan(String qrCode1, String qrCode2) {
        if (this.demoModeManager.isDemoMode()) {
            // In demo mode the scanned codes are not looked at.
            getView().onDemoModeScan();
        } else if (this.isLoginFlow) {
            handleLoginCodes(qrCode1, qrCode2);
        } else {
            handleEnrolCodes(qrCode1, qrCode2);
        }
    }

    public void handleScanError(String errorKey) {
        // These keys are the ones passed to showError by handleLoginCodes and handleEnrolCodes;
        // any other key is ignored.
        switch (errorKey) {
            case "enrolQrCodeScanErrorKey":
                if (isViewAttached()) {
                    getView().navigateBack();
                }
                return;
            case "loginQrCodeScanErrorKey":
                if (isViewAttached()) {
                    getView().closeLoginScan();
                }
                return;
            default:
                return;
        }
    }

    private void handleLoginCodes(String qrCode1, String qrCode2) {
        // Both codes must contain qrlogin. Each parameter is then taken from its preferred code
        // and, if absent there, from the other, so the two codes may be scanned in either order.
        if (qrCode1.contains("qrlogin") && qrCode2.contains("qrlogin")) {
            Uri parseUri1 = this.uriParser.parseUri(qrCode1);
            Uri parseUri2 = this.uriParser.parseUri(qrCode2);
            String sessionId = this.uriParser.getQueryParameter(parseUri1, "sessionid");
            String autostarttoken = this.uriParser.getQueryParameter(parseUri2, "autostarttoken");
            if (sessionId == null) {
                sessionId = this.uriParser.getQueryParameter(parseUri2, "sessionid");
            }
            if (autostarttoken == null) {
                autostarttoken = this.uriParser.getQueryParameter(parseUri1, "autostarttoken");
            }
            // If either parameter is still missing, the scan is dropped without any message. Only
            // the session id is trimmed before use.
            if (sessionId != null && autostarttoken != null) {
                Log.d(TAG, "qrLogin() sessionId and autoStartToken found");
                if (isViewAttached()) {
                    getView().trackElement(TrackingElementId.LOGIN_QR_SCANNED, null, null);
                    getView().startQrLogin(sessionId.trim(), autostarttoken);
                    return;
                }
                return;
            }
            return;
        }
        // Catches enrolment codes scanned in the login flow. These prefix checks omit the
        // underscore that handleEnrolCodes requires, so they match a wider set. Codes matching
        // neither branch are ignored.
        if ((qrCode1.startsWith("aaaaaaaaaa") || qrCode1.startsWith("00")) && (qrCode2.startsWith("aaaaaaaaaa") || qrCode2.startsWith("00"))) {
            if (isViewAttached()) {
                getView().trackError(ErrorCode.LOGIN_QR_ENROL_CODE_SCANNED, null, null);
                getView().showError(R.string.QR_CODE_WRONG_FLOW_ERROR_LOGIN, "loginQrCodeScanErrorKey");
            }
        }
    }

    private void handleEnrolCodes(String qrCode1, String qrCode2) {
        try {
            // The payload code starts with the 11-character prefix aaaaaaaaaa_ and the key code
            // with 00_. Whichever of the two comes first, the other is taken from qrCode2 only if
            // it carries the matching prefix.
            if (qrCode1.startsWith("aaaaaaaaaa_")) {
                this.payloadCode = qrCode1;
                if (qrCode2.startsWith("00_")) {
                    this.keyCode = qrCode2;
                }
            } else if (qrCode1.startsWith("00_")) {
                this.keyCode = qrCode1;
                if (qrCode2.startsWith("aaaaaaaaaa_")) {
                    this.payloadCode = qrCode2;
                }
            } else if (qrCode1.contains("qrlogin") && qrCode2.contains("qrlogin") && isViewAttached()) {
                getView().trackError(ErrorCode.ENROL_QR_LOGIN_CODE_SCANNED, null, null);
                getView().showError(R.string.QR_CODE_WRONG_FLOW_ERROR_ENROLMENT, "enrolQrCodeScanErrorKey");
            }
            // Both parts are needed; if one is missing the method returns and waits for another
            // scan.
            if (StringUtils.isEmpty(this.payloadCode) || StringUtils.isEmpty(this.keyCode)) {
                return;
            }
            Log.d(TAG, "qrCodeEnrol() both codes found");
            // Payload code: 11 char prefix, 16 char key IV, 16 char payload IV, then the encrypted payload.
            String licenseKeysString = this.payloadCode.substring(11);
            // For a payload code of 11 + 16 + 16 + 100 characters, keyIV is characters 11 to 26 of
            // the code, payloadIV is 27 to 42 and the ciphertext is the last 100. A code shorter
            // than 43 characters makes substring throw StringIndexOutOfBoundsException, which the
            // outer catch rethrows.
            String keyIV = licenseKeysString.substring(0, 16);
            String payloadIV = licenseKeysString.substring(16, 32);
            String encryptedPayloadString = licenseKeysString.substring(32);
            // Drops the three-character 00_ prefix.
            String encryptedKeyString = this.keyCode.substring(3);
            Log.d(TAG, "qrCodeEnrol() payload, encryptedKey, keyIv and payloadIv extracted");
            // The crypto methods are resolved reflectively and cached by id; the class id
            // arguments are computed from constant platform values.
            String decryptedPayloadString;
            try {
                Object environmentKeyMethod = ClassResolver.methodCache.get(1900471868);
                if (environmentKeyMethod == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classId = 182 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char classKey = (char) (MotionEvent.axisFromString("") + 1);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    environmentKeyMethod = ((Class) ClassResolver.resolveClass(classId, classKey,
                            41 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("ICustomTabsCallback", null);
                    ClassResolver.methodCache.put(1900471868, environmentKeyMethod);
                }
                // The method cached under this id takes no arguments. Its result on target becomes
                // the byte[] first argument of the key-decrypt call, followed by the key
                // ciphertext and the key IV.
                Object[] keyArgs = new Object[]{((Method) environmentKeyMethod).invoke(this.target, null), encryptedKeyString, keyIV};
                Object keyDecryptMethod = ClassResolver.methodCache.get(860767098);
                if (keyDecryptMethod == null) {
                    int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 182;
                    char classKey = (char) TextUtils.getTrimmedLength("");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    keyDecryptMethod = ((Class) ClassResolver.resolveClass(classId, classKey,
                            41 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("onActivityLayout", byte[].class, String.class, String.class);
                    ClassResolver.methodCache.put(860767098, keyDecryptMethod);
                }
                // A null decrypted key skips payload decryption and leads to the invalid-QR
                // tracking below.
                String decryptedKeyString = (String) ((Method) keyDecryptMethod).invoke(this.target, keyArgs);
                if (decryptedKeyString == null) {
                    decryptedPayloadString = null;
                } else {
                    // The decrypted key string, turned into bytes with the default charset, serves
                    // as the key for the payload ciphertext together with the payload IV.
                    Object[] payloadArgs = {decryptedKeyString.getBytes(), encryptedPayloadString, payloadIV};
                    // This lookup uses the same cache id as the key-decrypt lookup, so after that
                    // step the method is already stored under it and is reused here.
                    Object payloadDecryptMethod = ClassResolver.methodCache.get(860767098);
                    if (payloadDecryptMethod == null) {
                        int classId = 182 - View.MeasureSpec.getMode(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        payloadDecryptMethod = ((Class) ClassResolver.resolveClass(classId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                41 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("onActivityLayout", byte[].class, String.class, String.class);
                        ClassResolver.methodCache.put(860767098, payloadDecryptMethod);
                    }
                    decryptedPayloadString = (String) ((Method) payloadDecryptMethod).invoke(this.target, payloadArgs);
                }
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception
                // instead of the wrapper.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // With no view attached, the decrypted result is discarded without any tracking.
            if (isViewAttached()) {
                if (decryptedPayloadString != null) {
                    String channelSecret;
                    String tokenKey;
                    try {
                        // The first 10 characters of the decrypted payload feed the channel secret
                        // and the rest feed the token key. A payload shorter than 10 characters
                        // makes substring throw here.
                        byte[] channelSecretBytes = decryptedPayloadString.substring(0, 10).getBytes();
                        Object channelSecretMethod = ClassResolver.methodCache.get(70861357);
                        if (channelSecretMethod == null) {
                            channelSecretMethod = ((Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 182,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    41 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("extraCallback", byte[].class);
                            ClassResolver.methodCache.put(70861357, channelSecretMethod);
                        }
                        channelSecret = (String) ((Method) channelSecretMethod).invoke(this.target, new Object[]{channelSecretBytes});
                        byte[] tokenKeyBytes = decryptedPayloadString.substring(10).getBytes();
                        // Same cache id as the channel-secret lookup just above, so the stored
                        // method is reused for the token key bytes.
                        Object tokenKeyMethod = ClassResolver.methodCache.get(70861357);
                        if (tokenKeyMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classId = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 181;
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            tokenKeyMethod = ((Class) ClassResolver.resolveClass(classId, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("extraCallback", byte[].class);
                            ClassResolver.methodCache.put(70861357, tokenKeyMethod);
                        }
                        tokenKey = (String) ((Method) tokenKeyMethod).invoke(this.target, new Object[]{tokenKeyBytes});
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    Payload enrolPayload = new Payload(channelSecret, tokenKey);
                    Log.d(TAG, "onQrCode() payload = " + enrolPayload);
                    getView().trackElement(TrackingElementId.ENROL_QR_SCANNED, null, null);
                    getView().startEnrolment(enrolPayload);
                    return;
                }
                // Reached when the key or the payload decrypted to null. The error is only
                // tracked; nothing is shown to the user.
                getView().trackError(ErrorCode.ENROL_INVALID_QR_ERROR, null, null);
            }
        } catch (Throwable throwable) {
            // Any throwable from parsing, reflection or decryption leaves the method unchecked, so
            // callers of handleScan can receive it even though nothing is declared.
            throw sneakyThrow(throwable);
        }
    }

    public void toggleTorch() {
        // The flag flips even with no view attached, in which case the view is not told about the
        // change.
        this.torchOn = !this.torchOn;
        if (isViewAttached()) {
            getView().setTorchEnabled(this.torchOn);
        }
    }

    public TrackingScreenUri getScreenUri() {
        return this.isLoginFlow ? TrackingScreenUri.LOGIN_QR_SCANNER : TrackingScreenUri.ENROL_QR_SCANNER;
    }

    @Override
    public void dispose() {
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
