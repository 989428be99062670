/*
 * Join row in tab_system_admin_role that links one admin to one role through the admin_id and
 * role_id columns. An admin with several roles has one row per role.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@TableName("tab_system_admin_role")
public class SystemAdminRole extends IdEntity {

    @TableField("role_id")
    private Long roleId;

    @TableField("admin_id")
    private Long adminId;

    public Long getRoleId() {
        return this.roleId;
    }

    public Long getAdminId() {
        return this.adminId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }
}
