package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * Role mapped to tab_system_role. The role with ID 1 is the super admin.
 */
@TableName("tab_system_role")
public class SystemRole extends IdEntity {
}
