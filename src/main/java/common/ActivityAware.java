package common;

/** A screen that the token SDK's offline OTP session hands the generated code to. */
public interface ActivityAware {
    /** The generated one-time code, or null when the session could not generate one. */
    void onOtpGenerated(String otp);
}
