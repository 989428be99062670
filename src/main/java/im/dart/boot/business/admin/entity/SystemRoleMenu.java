/*
 * Join entity for tab_system_role_menu, where each row grants one menu to one role; the explicit
 * role_id and menu_id columns are the ones the mappers' subqueries read to resolve menus and APIs.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * Join row linking a role to a menu.
 */
@TableName("tab_system_role_menu")
public class SystemRoleMenu extends IdEntity {

    @TableField("role_id")
    private Long roleId;

    @TableField("menu_id")
    private Long menuId;

    public Long getRoleId() {
        return this.roleId;
    }

    public Long getMenuId() {
        return this.menuId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
}
