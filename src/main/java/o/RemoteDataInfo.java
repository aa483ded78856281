package o;

/**
 * Where a remote-data payload came from, as RemoteDataPayload keeps it beside the payload.
 */
public final class RemoteDataInfo {
}
