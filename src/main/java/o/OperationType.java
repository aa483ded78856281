package o;

public enum OperationType {
  /**
   * Representing the process of Generating OTP
   */
  OP_GENERATE_OTP,
  /**
   * Requests the next primitive rather than generating an OTP.
   */
  OP_GET_NEXT_PRIMITIVE
}
