/*
 * Immutable holder for a numeric error code and its message. Both are set once in the constructor
 * and only read afterwards.
 */
package consent;

/** Why gathering consent failed. */
public class ConsentError {
    private final int errorCode;
    private final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
