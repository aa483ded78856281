package sdk;

/**
 * The state that SessionManager shares across its sessions; the SDK's services read it through
 * SessionManager's dispatch.
 */
public final class SessionState {
}
