/*
 * Hook for extra per-admin data attached at login, keyed by admin ID.
 */
package im.dart.boot.business.admin.service;

/**
 * 由使用本模块的应用实现，登录时加载管理员的扩展信息
 */
public interface IAdminLoginService {

    Object loadAdminExtendInfo(Long adminId);
}
