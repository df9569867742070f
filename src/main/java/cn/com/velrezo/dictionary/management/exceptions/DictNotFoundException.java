/*
 * A checked exception that carries only what Exception holds; all four constructors pass their
 * message and cause through unchanged.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class DictNotFoundException extends Exception {

    /**
     * This fixed serialization version keeps already serialized instances readable.
     */
    private static final long serialVersionUID = 2388839950889407095L;

    public DictNotFoundException() {
        super();
    }

    public DictNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public DictNotFoundException(String message) {
        super(message);
    }

    public DictNotFoundException(Throwable cause) {
        super(cause);
    }
}
