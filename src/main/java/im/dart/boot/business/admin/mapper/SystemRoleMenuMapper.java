/*
 * MyBatis-Plus mapper for role-to-menu join rows, using only the inherited CRUD methods.
 */
package im.dart.boot.business.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import im.dart.boot.business.admin.entity.SystemRoleMenu;

public interface SystemRoleMenuMapper extends BaseMapper<SystemRoleMenu> {
}
