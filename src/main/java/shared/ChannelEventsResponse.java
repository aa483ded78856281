package shared;

/** The verify server's answer to GetChannelEvents; nothing reads its fields yet. */
public final class ChannelEventsResponse {
}
