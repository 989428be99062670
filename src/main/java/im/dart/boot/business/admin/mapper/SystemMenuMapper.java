/*
 * Menu lookups written as SQL subqueries over the role_menu join table: by admin through
 * admin_role, by role directly, and by role limited to one menu type. The IN form yields each menu
 * once, even when several roles grant it.
 */
package im.dart.boot.business.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import im.dart.boot.business.admin.entity.SystemMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SystemMenuMapper extends BaseMapper<SystemMenu> {

    @Select("select * from tab_system_menu where id in (select rm.menu_id from tab_system_role_menu rm"
            + " join tab_system_admin_role ar on ar.role_id = rm.role_id where ar.admin_id = #{adminId})")
    List<SystemMenu> findByAdminId(long adminId);

    @Select("select * from tab_system_menu where id in (select menu_id from tab_system_role_menu where role_id = #{roleId})")
    List<SystemMenu> findByRoleId(long roleId);

    @Select("select * from tab_system_menu where type = #{type} and id in (select menu_id from tab_system_role_menu where role_id = #{roleId})")
    List<SystemMenu> findByTypeAndRoleId(@Param("type") int type, @Param("roleId") long roleId);
}
