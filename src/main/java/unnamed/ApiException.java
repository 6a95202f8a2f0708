package unnamed;

/** A failed API call: the HTTP status (0 when no response came), the server's error code and its message. */
public class ApiException extends Exception {
    public final int status;
    public final String code;
    public final String message;
    public final String displayMessage;

    public ApiException(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
        this.message = message;
        this.displayMessage = message;
    }
}
