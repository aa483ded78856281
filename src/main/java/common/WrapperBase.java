package common;

/** A secret (such as a PIN) in the form that the token SDK's sessions take it. */
public interface WrapperBase {
}
