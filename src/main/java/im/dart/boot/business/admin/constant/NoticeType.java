package im.dart.boot.business.admin.constant;

/**
 * Type of a SystemNotice.
 */
public enum NoticeType {
}
