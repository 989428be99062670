/*
 * Service over role-to-menu rows that can drop every menu grant of a role in one delete, so a
 * caller can rewrite the role's menus from scratch.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemRoleMenu;
import im.dart.boot.business.admin.mapper.SystemRoleMenuMapper;

import org.springframework.stereotype.Service;

@Service
public class SystemRoleMenuService extends ServiceImpl<SystemRoleMenuMapper, SystemRoleMenu> {

    public void deleteByRoleId(long roleId) {
        lambdaUpdate().eq(SystemRoleMenu::getRoleId, roleId).remove();
    }
}
