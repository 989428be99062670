/*
 * Entity for one configuration entry in tab_system_config. It holds a key, its value and a
 * description, mapped to the item_key, item_value and intro columns.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@TableName("tab_system_config")
public class SystemConfig extends IdEntity {

    @TableField("item_key")
    private String itemKey;

    @TableField("item_value")
    private String itemValue;

    private String intro;

    public String getItemKey() {
        return this.itemKey;
    }

    public String getItemValue() {
        return this.itemValue;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
