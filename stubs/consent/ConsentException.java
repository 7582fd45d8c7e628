// Stand-in for the UMP internal consent exception, turned into a FormError.
package consent;

public final class ConsentException extends Exception {
    private final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
