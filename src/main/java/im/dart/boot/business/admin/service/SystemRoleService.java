/*
 * Role service that adds SystemRoleMapper's admin-to-roles lookup to the inherited CRUD; an admin
 * with no assignments gets an empty list.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemRole;
import im.dart.boot.business.admin.mapper.SystemRoleMapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SystemRoleService extends ServiceImpl<SystemRoleMapper, SystemRole> {

    public List<SystemRole> findByAdminId(long adminId) {
        return baseMapper.findByAdminId(adminId);
    }
}
