/*
 * Error codes that pair an HTTP-like status with a default message; exception() builds a
 * DartException carrying the caller's message, and result() builds a Result carrying the default
 * one.
 */
package im.dart.boot.common.constant;

import im.dart.boot.common.data.Result;
import im.dart.boot.common.exception.DartException;

/**
 * 错误编码
 */
public enum DartCode {

    PARAMETER_ERROR(400, "参数错误"),
    UNAUTHORIZED(401, "没有访问权限"),
    NOT_FOUND(404, "数据没找到"),
    DUPLICATE_ERROR(409, "数据重复");

    private final int code;

    private final String message;

    DartCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * @return 带本编码和指定消息的异常
     */
    public DartException exception(String message) {
        // The enum's own message is ignored here; only the code carries over.
        return new DartException(this.code, message);
    }

    public Result result() {
        return new Result(this.code, this.message);
    }
}
