package shared;

/** The verify server's answer to GetOrder_v2; nothing reads its fields yet. */
public final class OrderResponse {
}
