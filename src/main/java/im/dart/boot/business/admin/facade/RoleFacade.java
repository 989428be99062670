/*
 * Serves menu data for roles and rewrites a role's menu grants. Query methods map SystemMenu rows
 * to MenuData, and only findAllMenus nests them into a tree. updateRoleMenus replaces a role's
 * grants with the chosen menus plus every ancestor of each, so a granted child menu always brings
 * its parents along.
 */
package im.dart.boot.business.admin.facade;

import im.dart.boot.business.admin.data.MenuData;
import im.dart.boot.business.admin.entity.IdEntity;
import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.business.admin.entity.SystemRoleMenu;
import im.dart.boot.business.admin.service.SystemApiService;
import im.dart.boot.business.admin.service.SystemMenuService;
import im.dart.boot.business.admin.service.SystemRoleMenuService;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.TreeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoleFacade {

    @Autowired
    private SystemMenuService menuService;

    @Autowired
    private SystemApiService apiService;

    @Autowired
    private SystemRoleMenuService roleMenuService;

    public List<MenuData> findAllMenus() {
        // 查询所有的
        List<SystemMenu> menus = menuService.findAll();
        List<MenuData> ms = menus.parallelStream().map(MenuData::of).collect(Collectors.toList());
        // The full list is flattened to MenuData first, then TreeUtils nests it by parent, so
        // callers get root nodes with children.
        return TreeUtils.toTree(ms);
    }

    public List<MenuData> findByRoleId(long roleId) {
        List<SystemMenu> menus = menuService.findByRoleId(roleId);
        return menus.parallelStream().map(MenuData::of).collect(Collectors.toList());
    }

    public List<MenuData> findBtnByRoleId(long roleId) {
        List<SystemMenu> menus = menuService.findByTypeAndRoleId(1, roleId);
        return menus.parallelStream().map(MenuData::of).collect(Collectors.toList());
    }

    /**
     * Walks upward through a child-to-parent map until an id has no parent per Checker. Example:
     * with map {5→3, 3→1} and 1 absent, id 5 gives {3} plus the result for 3, which is {1}, so {3,
     * 1}.
     */
    private Set<Long> allParentIds(Map<Long, Long> menus, long id) {
        Set<Long> ids = new HashSet<>();
        Long parentId = menus.get(id);
        if (Checker.isEmpty(parentId)) {
            return ids;
        } else {
            ids.add(parentId);
        }
        ids.addAll(allParentIds(menus, parentId));

        return ids;
    }

    /**
     * Delete and insert share one transaction, so a failed save restores the old grants.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateRoleMenus(long roleId, Set<Long> menuIds) {
        // 删除原来关系
        roleMenuService.deleteByRoleId(roleId);

        // 查询所有的菜单的父子关系
        List<SystemMenu> menus = menuService.findSystemIds();
        // Maps each menu id to its parent id, for the ancestor walk below.
        Map<Long, Long> menuMap = menus.parallelStream().collect(Collectors.toMap(IdEntity::getId, SystemMenu::getParentId));

        // The chosen ids go in first so they are kept even when they have no parent. The HashSet
        // removes shared ancestors: choosing 4 and 5, both under 3 under 1, yields {5, 4, 3, 1}.
        Set<Long> allIds = new HashSet<>();
        allIds.addAll(menuIds);

        for (Long id : menuIds) {
            allIds.addAll(allParentIds(menuMap, id));
        }

        List<SystemRoleMenu> roleMenus = new ArrayList<>();
        for (Long mid : allIds) {
            SystemRoleMenu roleMenu = new SystemRoleMenu();
            roleMenu.init();
            roleMenu.setMenuId(mid);
            roleMenu.setRoleId(roleId);
            roleMenus.add(roleMenu);
        }

        roleMenuService.saveBatch(roleMenus);
    }
}
