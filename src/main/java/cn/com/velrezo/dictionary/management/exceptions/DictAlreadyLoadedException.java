/*
 * A checked exception with no state of its own; each constructor forwards its message, cause or
 * both unchanged to Exception, so callers must declare or catch it.
 */
package cn.com.velrezo.dictionary.management.exceptions;

public class DictAlreadyLoadedException extends Exception {

    private static final long serialVersionUID = 7367817704795058788L;

    public DictAlreadyLoadedException() {
        super();
    }

    public DictAlreadyLoadedException(String message, Throwable cause) {
        super(message, cause);
    }

    public DictAlreadyLoadedException(String message) {
        super(message);
    }

    public DictAlreadyLoadedException(Throwable cause) {
        super(cause);
    }
}
