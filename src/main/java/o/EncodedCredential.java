package o;

/** A PIN in the form that the token checks. */
public interface EncodedCredential extends Credential {
}
