package common;

/**
 * A screen of the offline challenge flow that the token SDK's challenge session calls back. The
 * session reaches it through the hidden-name runtime, so no member is named here.
 */
public interface ActivityCallbacks {
}
