/*
 * Checked exception carrying an error code and description besides the message: message-based
 * constructors set the code to "-1" and copy the message into the description, while the
 * code-and-description constructor leaves message and cause null.
 */
package com.evnotec.tsel.recharge.adapter.telrefen;

public class TelrefenServiceException extends Exception {

    private static final long serialVersionUID = -357806498321015078L;
    private final String errorCode;
    private final String errorDescription;

    public TelrefenServiceException() {
        // The cast is needed because a bare null would fit both two-argument constructors and not
        // compile.
        this("Unidentified Exception", (Throwable) null);
    }

    public TelrefenServiceException(String message) {
        this(message, (Throwable) null);
    }

    public TelrefenServiceException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = "-1";
        this.errorDescription = message;
    }

    public TelrefenServiceException(String errorCode, String errorDescription) {
        super();
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

}
