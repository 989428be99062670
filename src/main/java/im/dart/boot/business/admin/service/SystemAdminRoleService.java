/*
 * Service over admin-to-role rows that, besides the inherited CRUD, removes every role assignment
 * of one admin in a single delete, so a caller can clear assignments before inserting new ones.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemAdminRole;
import im.dart.boot.business.admin.mapper.SystemAdminRoleMapper;

import org.springframework.stereotype.Service;

@Service
public class SystemAdminRoleService extends ServiceImpl<SystemAdminRoleMapper, SystemAdminRole> {

    public void deleteByAdminId(long adminId) {
        lambdaUpdate().eq(SystemAdminRole::getAdminId, adminId).remove();
    }
}
