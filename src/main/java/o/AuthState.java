package o;

/** What the token view reports when the app is minimized; its members are in the hidden classes. */
public interface AuthState {
}
