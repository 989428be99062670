/*
 * Produces long IDs from MyBatis-Plus IdWorker rather than java.util.UUID.
 */
package im.dart.boot.common.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

/**
 * 唯一ID生成
 */
public final class UUID {

    private UUID() {
    }

    /**
     * @return 新的唯一ID
     */
    public static long uid() {
        return IdWorker.getId();
    }
}
