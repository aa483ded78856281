package o;

/** The server's answer to a cancelled QR order; the presenter reads nothing from it. */
public final class CancelResponse {
}
