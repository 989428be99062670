/*
 * Join row in tab_system_menu_api that links one menu to one API through the menu_id and api_id
 * columns, one row per pairing.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@TableName("tab_system_menu_api")
public class SystemMenuApi extends IdEntity {

    @TableField("menu_id")
    private Long menuId;

    @TableField("api_id")
    private Long apiId;

    public Long getMenuId() {
        return this.menuId;
    }

    public Long getApiId() {
        return this.apiId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }
}
