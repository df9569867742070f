/*
 * A checked exception that adds nothing beyond Exception, so methods that throw it must declare
 * it; its constructors forward the message and cause unchanged.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class ParseDictException extends Exception {

    private static final long serialVersionUID = -1975493878982125740L;

    public ParseDictException() {
        super();
    }

    public ParseDictException(String message) {
        super(message);
    }

    public ParseDictException(Throwable cause) {
        super(cause);
    }

    /**
     * This keeps the underlying cause, so a printed stack trace shows it after this exception as
     * "Caused by".
     */
    public ParseDictException(String message, Throwable cause) {
        super(message, cause);
    }

}
