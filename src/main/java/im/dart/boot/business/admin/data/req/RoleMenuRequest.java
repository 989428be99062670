/*
 * Request body that can carry a role id together with single or batch menu and API ids. The fields
 * are independent and unchecked, so which ones are filled depends entirely on the sender. The Set
 * fields hold each id once even if it is sent repeatedly.
 */
package im.dart.boot.business.admin.data.req;

import im.dart.boot.common.data.Base;

import java.util.Set;

public class RoleMenuRequest extends Base {

    private Long apiId;

    private Long roleId;

    private Long menuId;

    private Set<Long> menuIds;

    private Set<Long> apiIds;

    public Long getApiId() {
        return this.apiId;
    }

    public Long getRoleId() {
        return this.roleId;
    }

    public Long getMenuId() {
        return this.menuId;
    }

    public Set<Long> getMenuIds() {
        return this.menuIds;
    }

    public Set<Long> getApiIds() {
        return this.apiIds;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public void setMenuIds(Set<Long> menuIds) {
        this.menuIds = menuIds;
    }

    public void setApiIds(Set<Long> apiIds) {
        this.apiIds = apiIds;
    }
}
