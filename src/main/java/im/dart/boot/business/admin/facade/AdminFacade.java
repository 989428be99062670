/*
 * Handles admin accounts: password change, role reassignment, account creation and login.
 * Passwords are stored and compared only as MD5 digests, and the plaintext copy is kept only when
 * the config flag allows it. Creation runs under one shared lock so the account-existence check
 * and the save cannot interleave. Login checks account and password, optionally checks a TOTP
 * code, then combines the admin's roles, menus, APIs and optional extension data into one
 * AdminData.
 */
package im.dart.boot.business.admin.facade;

import im.dart.boot.business.admin.config.DartAdminDefConfig;
import im.dart.boot.business.admin.data.AdminData;
import im.dart.boot.business.admin.data.evt.RegAdminEvent;
import im.dart.boot.business.admin.data.req.CreateAdminRequest;
import im.dart.boot.business.admin.entity.SystemAdmin;
import im.dart.boot.business.admin.entity.SystemAdminRole;
import im.dart.boot.business.admin.entity.SystemApi;
import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.business.admin.entity.SystemRole;
import im.dart.boot.business.admin.service.IAdminLoginService;
import im.dart.boot.business.admin.service.SystemAdminRoleService;
import im.dart.boot.business.admin.service.SystemAdminService;
import im.dart.boot.business.admin.service.SystemApiService;
import im.dart.boot.business.admin.service.SystemMenuService;
import im.dart.boot.business.admin.service.SystemRoleService;
import im.dart.boot.common.constant.DartCode;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.Digest;
import im.dart.boot.common.util.TOTP;
import im.dart.boot.common.util.UUID;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 管理员用户门面
 */
@Service
public class AdminFacade {

    @Autowired
    private DartAdminDefConfig config;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private SystemAdminRoleService adminRoleService;

    @Autowired
    private SystemAdminService adminService;

    @Autowired
    private SystemRoleService roleService;

    @Autowired
    private SystemMenuService menuService;

    @Autowired
    private SystemApiService apiService;

    /**
     * Optional bean; when no IAdminLoginService is registered, login returns null extension info.
     */
    @Autowired(required = false)
    private IAdminLoginService adminLoginService;

    /**
     * Static, so a single lock is shared by every AdminFacade in the JVM; it serializes all admin
     * creations, not just those for the same account.
     */
    private static Object createLock = new Object();

    public void changePass(long adminId, String oldPass, String newPass) {
        SystemAdmin account = adminService.getById(adminId);
        // The old password is checked by digesting it and comparing with the stored digest; a
        // mismatch throws NOT_FOUND with a wrong-old-password message.
        if (Objects.equals(account.getPassword(), Digest.MD5(oldPass))) {
            account.setPassword(Digest.MD5(newPass));

            // The plaintext copy is written only when savePwdSource is enabled in
            // DartAdminDefConfig.
            if (config.isSavePwdSource()) {
                account.setPwdSource(newPass);
            }

            adminService.update(account);
        } else {
            throw DartCode.NOT_FOUND.exception("旧密码错误");
        }
    }

    public List<SystemRole> findAdminRoleByAdminId(long adminId) {
        return roleService.findByAdminId(adminId);
    }

    /**
     * Delete and re-insert share one transaction, so a failing batch save rolls back the delete
     * and the old links stay. A null or empty roleIds commits only the delete, leaving the admin
     * with no roles.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateAdminRoles(long adminId, Set<Long> roleIds) {
        // 删除原来的关联关系
        adminRoleService.deleteByAdminId(adminId);

        // 没有角色要更新
        if (Checker.isEmpty(roleIds)) {
            return;
        }

        // 数据重新插入
        List<SystemAdminRole> roles = roleIds.parallelStream().map(id -> {
            SystemAdminRole role = new SystemAdminRole();
            role.init();
            role.setAdminId(adminId);
            role.setRoleId(id);
            return role;
        }).collect(Collectors.toList());

        adminRoleService.saveBatch(roles);
    }

    public List<SystemRole> findRoleByAdminId(long adminId) {
        return roleService.findByAdminId(adminId);
    }

    public SystemAdmin addNewAdmin(CreateAdminRequest req) {
        SystemAdmin admin;
        // 这里为了防止脏数据， 加入不允许并发的设定
        synchronized (createLock) {
            // The check and the save below must stay inside the lock; moved outside, two
            // concurrent requests for one account could both see it as free.
            boolean exist = adminService.existByAccount(req.getAccount());
            if (exist) {
                throw DartCode.DUPLICATE_ERROR.exception("账号已经存在");
            }

            // Each new admin gets its id from UUID.uid, its creation time in epoch milliseconds,
            // and its own freshly generated TOTP key.
            final long current = System.currentTimeMillis();
            final long uid = UUID.uid();
            final String enPass = Digest.MD5(req.getPassword());

            admin = new SystemAdmin();
            admin.setId(uid);
            admin.setCreated(current);
            admin.setAvatar(req.getAvatar());
            admin.setNick(req.getNick());
            admin.setAccount(req.getAccount());
            admin.setPassword(enPass);
            admin.setTotpKey(TOTP.generateKey());
            admin.setExtendId(req.getExtendId());

            if (config.isSavePwdSource()) {
                admin.setPwdSource(req.getPassword());
            }

            adminService.save(admin);

            // The event carries the admin after it is saved, and is published while the lock is
            // still held.
            applicationContext.publishEvent(new RegAdminEvent(admin));
        }
        return admin;
    }

    public AdminData login(String account, String password, String code) {
        String enPass = Digest.MD5(password);

        // Lookup uses account plus password digest together, so an unknown account and a wrong
        // password both end in the same NOT_FOUND.
        SystemAdmin admin = adminService.findByAccountAndPassword(account, enPass);
        if (Objects.isNull(admin)) {
            throw DartCode.NOT_FOUND.exception("账号信息没找到");
        }

        // 如果开始TOTP校验的情况下进行校验，不正确的情况下会抛出异常
        if (config.isAdminEnableTOTP()) {
            if (!TOTP.equals(code, admin.getTotpKey())) {
                throw DartCode.PARAMETER_ERROR.exception("验证码错误");
            }
        }

        List<SystemRole> roles = roleService.findByAdminId(admin.getId());
        List<SystemMenu> menus = menuService.findByAdminId(admin.getId());
        List<SystemApi> apis = apiService.findByAdminId(admin.getId());

        Object extendInfo = null;
        if (adminLoginService != null) {
            extendInfo = adminLoginService.loadAdminExtendInfo(admin.getId());
        }

        AdminData<Object> data = AdminData.of(admin, extendInfo, roles, menus, apis);
        // The TOTP setup URL is rebuilt from the account and the stored key on every successful
        // login, whether or not TOTP checking is enabled.
        data.setCodeUrl(TOTP.generateUrlByKey(account, admin.getTotpKey()));

        return data;
    }
}
