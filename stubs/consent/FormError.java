// Stand-in for UMP FormError.
package consent;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * There is no getErrorCode here, unlike UMP FormError.
     */
    public String getMessage() {
        return message;
    }
}
