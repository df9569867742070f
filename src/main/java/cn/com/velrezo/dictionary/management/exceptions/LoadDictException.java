/*
 * A checked exception subclass with no extra fields or logic; each constructor delegates to the
 * matching Exception constructor.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class LoadDictException extends Exception {

    private static final long serialVersionUID = -8569132811104540379L;

    public LoadDictException() {
        super();
    }

    public LoadDictException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoadDictException(String message) {
        super(message);
    }

    /**
     * When only a cause is given, getMessage returns the cause's toString text, or null if the
     * cause is null.
     */
    public LoadDictException(Throwable cause) {
        super(cause);
    }
}
