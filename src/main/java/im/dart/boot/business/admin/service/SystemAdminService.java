/*
 * Admin account queries built with MyBatis-Plus lambda wrappers over SystemAdmin: an existence
 * check by account, a lookup by account plus password, and an update by primary key.
 */
package im.dart.boot.business.admin.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.mapper.SystemAdminMapper;

import org.springframework.stereotype.Service;

@Service
public class SystemAdminService extends ServiceImpl<SystemAdminMapper, SystemAdmin> {

    public boolean existByAccount(String account) {
        return lambdaQuery().eq(SystemAdmin::getAccount, account).count() > 0;
    }

    /**
     * Compares the password column for equality, so the caller must pass the value in the same
     * form it is stored in; one() throws when more than one row matches.
     */
    public SystemAdmin findByAccountAndPassword(String account, String password) {
        return lambdaQuery().eq(SystemAdmin::getAccount, account).eq(SystemAdmin::getPassword, password).one();
    }

    /**
     * 按ID更新
     */
    public boolean update(SystemAdmin admin) {
        return updateById(admin);
    }
}
