/*
 * Request body pairing one admin id with a set of role ids, with no validation of its own. Using a
 * Set means a repeated role id in the input is held once.
 */
package im.dart.boot.business.admin.data.req;

import im.dart.boot.common.data.Base;

import java.util.Set;

public class AdminRoleRequest extends Base {

    private Long adminId;

    private Set<Long> roleIds;

    public Long getAdminId() {
        return this.adminId;
    }

    public Set<Long> getRoleIds() {
        return this.roleIds;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }

    public void setRoleIds(Set<Long> roleIds) {
        this.roleIds = roleIds;
    }
}
