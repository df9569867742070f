/*
 * A checked exception that adds no state; its constructors pass their message and cause straight
 * to Exception.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class GetSentenceException extends Exception {

    private static final long serialVersionUID = 6125613811642537119L;

    /**
     * This relies on the implicit super() call, which leaves both the message and the cause null.
     */
    public GetSentenceException() {
    }

    public GetSentenceException(String message) {
        super(message);
    }

    public GetSentenceException(Throwable cause) {
        super(cause);
    }

    public GetSentenceException(String message, Throwable cause) {
        super(message, cause);
    }

}
