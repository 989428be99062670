/*
 * Menu queries for the admin module: all menus, the menus granted to an admin or a role, a role's
 * menus of one type, and a slim ID-and-parent list, with the join queries delegated to
 * SystemMenuMapper.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.business.admin.mapper.SystemMenuMapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SystemMenuService extends ServiceImpl<SystemMenuMapper, SystemMenu> {

    public List<SystemMenu> findByAdminId(long adminId) {
        return baseMapper.findByAdminId(adminId);
    }

    public List<SystemMenu> findAll() {
        return list();
    }

    public List<SystemMenu> findByRoleId(long roleId) {
        return baseMapper.findByRoleId(roleId);
    }

    public List<SystemMenu> findByTypeAndRoleId(int type, long roleId) {
        return baseMapper.findByTypeAndRoleId(type, roleId);
    }

    /**
     * @return 所有菜单的ID和父ID
     */
    public List<SystemMenu> findSystemIds() {
        // Selects only two columns, leaving the other fields of the returned menus unset; that is
        // enough to follow parent links without loading whole rows.
        return lambdaQuery().select(SystemMenu::getId, SystemMenu::getParentId).list();
    }
}
