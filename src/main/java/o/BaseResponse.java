package o;

/**
 * Base of the JSON responses that Gson fills (AgreementsResponse, TokenLockResponse).
 */
public class BaseResponse {
}
