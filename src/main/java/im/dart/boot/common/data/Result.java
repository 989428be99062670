/*
 * Code-and-message response whose toString() emits JSON through a shared Jackson mapper that reads
 * the two getters.
 */
package im.dart.boot.common.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 返回结果：编码和消息，toString()为其JSON
 */
public class Result extends Base {

    /**
     * One mapper shared by all instances; it is never reconfigured after creation, so concurrent
     * toString() calls can use it.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private int code;

    private String message;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // Wraps the checked Jackson error in an unchecked one, so toString() keeps its
            // signature.
            throw new IllegalStateException(e);
        }
    }
}
