/*
 * Entity for a menu row in tab_system_menu. parentId points at another menu's id, which lets
 * MenuData rebuild a tree. The authority string is what AdminData collects into an admin's menu
 * keys. sysDef and type are plain integers mapped from the sys_def and type columns.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@TableName("tab_system_menu")
public class SystemMenu extends IdEntity {

    @TableField("parent_id")
    private Long parentId;

    @TableField("sys_def")
    private Integer sysDef;

    private Integer type;

    private String authority;

    private String title;

    private String icon;

    public Long getParentId() {
        return this.parentId;
    }

    public Integer getSysDef() {
        return this.sysDef;
    }

    public Integer getType() {
        return this.type;
    }

    public String getAuthority() {
        return this.authority;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setSysDef(Integer sysDef) {
        this.sysDef = sysDef;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
