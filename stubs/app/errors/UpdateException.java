// Stand-in for Play Core's InstallException.
package app.errors;

import java.util.Locale;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super(String.format(Locale.US, "Install Error(%d)", errorCode));
        this.errorCode = errorCode;
    }
}
