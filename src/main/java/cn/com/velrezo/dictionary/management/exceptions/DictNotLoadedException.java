/*
 * A plain checked exception that extends Exception directly and adds nothing, so getMessage and
 * getCause return whatever message and cause a constructor was given.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class DictNotLoadedException extends Exception {

    private static final long serialVersionUID = -8620880163852045991L;

    public DictNotLoadedException() {
        super();
    }

    public DictNotLoadedException(String message, Throwable cause) {
        super(message, cause);
    }

    public DictNotLoadedException(String message) {
        super(message);
    }

    public DictNotLoadedException(Throwable cause) {
        super(cause);
    }
}
