/*
 * Unchecked exception carrying a numeric error code beside its message, for example 409 from
 * DartCode.DUPLICATE_ERROR.
 */
package im.dart.boot.common.exception;

/**
 * 带错误编码的运行时异常
 */
public class DartException extends RuntimeException {

    private final int code;

    public DartException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
