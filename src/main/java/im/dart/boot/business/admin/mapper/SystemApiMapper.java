/*
 * Resolves an admin's APIs in one SQL statement by walking admin_role, role_menu and menu_api; the
 * outer IN returns each tab_system_api row once, even when several roles or menus lead to it.
 */
package im.dart.boot.business.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import im.dart.boot.business.admin.entity.SystemApi;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface SystemApiMapper extends BaseMapper<SystemApi> {

    @Select("select * from tab_system_api where id in (select ma.api_id from tab_system_menu_api ma"
            + " join tab_system_role_menu rm on rm.menu_id = ma.menu_id"
            + " join tab_system_admin_role ar on ar.role_id = rm.role_id where ar.admin_id = #{adminId})")
    List<SystemApi> findByAdminId(long adminId);
}
