package shared;

/** The verify server's answer to calls that return no data of their own (BlockToken, CancelOrder). */
public final class GenericResponse {
}
