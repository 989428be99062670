/*
 * Adds a lookup of one admin's roles through tab_system_admin_role; an admin with no rows there
 * gets an empty list.
 */
package im.dart.boot.business.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import im.dart.boot.business.admin.entity.SystemRole;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface SystemRoleMapper extends BaseMapper<SystemRole> {

    @Select("select * from tab_system_role where id in (select role_id from tab_system_admin_role where admin_id = #{adminId})")
    List<SystemRole> findByAdminId(long adminId);
}
