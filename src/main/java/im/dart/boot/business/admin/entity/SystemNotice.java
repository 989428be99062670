/*
 * Entity for a notice in tab_system_notice, with title, content, a NoticeType value, a receiver id
 * and a tag. No @TableField is used, so each field uses MyBatis-Plus's default column mapping.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import im.dart.boot.business.admin.constant.NoticeType;

@TableName("tab_system_notice")
public class SystemNotice extends IdEntity {

    private String title;

    private String content;

    private NoticeType type;

    private Long receiver;

    private String tag;

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public NoticeType getType() {
        return this.type;
    }

    public Long getReceiver() {
        return this.receiver;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(NoticeType type) {
        this.type = type;
    }

    public void setReceiver(Long receiver) {
        this.receiver = receiver;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
