/*
 * Abstract base for the admin tables, holding a MyBatis-Plus primary key and a creation time in
 * epoch milliseconds; init() fills both at once, and the setters let callers such as tests choose
 * a fixed ID.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableId;

import im.dart.boot.common.data.Base;
import im.dart.boot.common.util.UUID;

/**
 * Base of the entities: a unique ID and the creation time.
 */
public abstract class IdEntity extends Base {

    @TableId
    private Long id;

    private Long created;

    /**
     * 设置新的ID和当前时间
     */
    public void init() {
        this.id = UUID.uid();
        // Wall-clock milliseconds, so rows initialised within the same millisecond share this
        // value.
        this.created = System.currentTimeMillis();
    }

    public Long getId() {
        return this.id;
    }

    public Long getCreated() {
        return this.created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCreated(Long created) {
        this.created = created;
    }
}
