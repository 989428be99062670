/*
 * Builds the per-login view of an admin from an admin entity, its roles, menus and APIs, plus a
 * caller-supplied extension payload of type T. The static factory `of` copies id, created time,
 * nick and avatar from the entity. From the lists it derives a role ID set, a super-admin flag, a
 * set of menu authority keys and a set of API URIs. Nick, avatar and the API set are stored
 * through setters inherited from UserLoginData. hasRoleId reads the role fields that `of` filled
 * in, so it answers false for any instance built from an empty role list.
 */
package im.dart.boot.business.admin.data;

import im.dart.boot.business.admin.entity.IdEntity;
import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.entity.SystemApi;
import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.business.admin.entity.SystemRole;
import im.dart.boot.common.util.Checker;
import im.dart.boot.spring.web.data.UserLoginData;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * T is the type of extendInfo only; `of` infers it from the extendInfo argument, and nothing else
 * in the class depends on it.
 */
public class AdminData<T> extends UserLoginData {

    @Schema(description = "数据ID")
    private Long id;

    @Schema(description = "创建时间")
    private Long created;

    @Schema(description = "拥有的菜单KEYS")
    private Set<String> menuKeys;

    @Schema(description = "拥有的角色列表")
    private List<SystemRole> roles;

    @Schema(description = "拥有的角色ID列表")
    private Set<Long> roleIds;

    /**
     * Stays false unless `of` finds a role whose id equals 1L, or unless setSa is called directly.
     */
    @Schema(description = "是否超级管理员")
    private boolean sa = false;

    @Schema(description = "TOTP验证码链接")
    private String codeUrl;

    @Schema(description = "登录的扩展信息")
    private T extendInfo;

    /**
     * 检查管理员是否拥有指定角色ID
     *
     * @param roleId 指定角色ID
     * @return 检查结果
     */
    public boolean hasRoleId(final long roleId) {
        // Both role fields must be non-empty. If only roleIds was filled through setRoleIds while
        // roles is empty, the method still returns false.
        if (Checker.isEmpty(this.roles)) return false;
        // For example, with roleIds {2, 5}, hasRoleId(5) returns true and hasRoleId(3) returns
        // false.
        if (Checker.isEmpty(this.roleIds)) return false;
        return this.roleIds.contains(roleId);
    }

    /**
     * 构造方法
     */
    public static <T> AdminData<T> of(final SystemAdmin systemAdmin,
                                      final T extendInfo,
                                      final List<SystemRole> roles,
                                      final List<SystemMenu> menus,
                                      final List<SystemApi> apis) {
        final AdminData data = new AdminData();
        data.setId(systemAdmin.getId());
        data.setCreated(systemAdmin.getCreated());
        data.setNick(systemAdmin.getNick());
        data.setAvatar(systemAdmin.getAvatar());
        data.setExtendInfo(extendInfo);

        // 处理角色
        data.setRoles(roles);
        // For a null or empty role list, sa stays false and roleIds stays null, so hasRoleId
        // returns false for every id.
        if (Checker.isNotEmpty(roles)) {
            // Objects.equals tolerates a role with a null id. For example, roles with ids [3, 1]
            // give sa = true, and ids [3, 4] give sa = false.
            final boolean hasSa = roles.parallelStream().anyMatch(r -> Objects.equals(r.getId(), 1L));
            data.setSa(hasSa);
            // Collecting into a Set drops duplicate role ids, and the original list order is not
            // kept.
            data.setRoleIds(roles.parallelStream().map(IdEntity::getId).collect(Collectors.toSet()));
        }

        // 处理菜单
        if (Checker.isNotEmpty(menus)) {
            // Menus sharing one authority string collapse into one key. For a null or empty menu
            // list, menuKeys stays null.
            final Set<String> keys = menus.parallelStream().map(SystemMenu::getAuthority).collect(Collectors.toSet());
            data.setMenuKeys(keys);
        }

        // 处理接口
        if (Checker.isNotEmpty(apis)) {
            // The API set holds URIs, not authorities. Duplicate URIs collapse, and for a null or
            // empty list no value is set here.
            final Set<String> uris = apis.parallelStream().map(SystemApi::getUri).collect(Collectors.toSet());
            data.setApis(uris);
        }

        return data;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public Long getCreated() {
        return this.created;
    }

    public Set<String> getMenuKeys() {
        return this.menuKeys;
    }

    public List<SystemRole> getRoles() {
        return this.roles;
    }

    public Set<Long> getRoleIds() {
        return this.roleIds;
    }

    public boolean isSa() {
        return this.sa;
    }

    public String getCodeUrl() {
        return this.codeUrl;
    }

    public T getExtendInfo() {
        return this.extendInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setMenuKeys(Set<String> menuKeys) {
        this.menuKeys = menuKeys;
    }

    public void setRoles(List<SystemRole> roles) {
        this.roles = roles;
    }

    public void setRoleIds(Set<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public void setSa(boolean sa) {
        this.sa = sa;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setExtendInfo(T extendInfo) {
        this.extendInfo = extendInfo;
    }
}
