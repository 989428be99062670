/*
 * MyBatis-Plus entity for rows of tab_system_admin. Id and created time come from IdEntity;
 * AdminData.of reads them along with nick and avatar. @TableField maps the camel-case fields to
 * snake-case columns where the names differ, and the remaining fields use the default mapping. The
 * password field and its setter both carry @JsonIgnore, so Jackson neither writes the password
 * into JSON nor reads it from JSON input.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import im.dart.boot.common.annotation.Masking;

@TableName("tab_system_admin")
public class SystemAdmin extends IdEntity {

    private String nick;

    private String avatar;

    private String account;

    @Masking
    @JsonIgnore
    private String password;

    @TableField("pwd_source")
    private String pwdSource;

    @TableField("totp_key")
    private String totpKey;

    private String intro;

    @TableField("extend_id")
    private String extendId;

    public String getNick() {
        return this.nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getAccount() {
        return this.account;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPwdSource() {
        return this.pwdSource;
    }

    public String getTotpKey() {
        return this.totpKey;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getExtendId() {
        return this.extendId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Marking the setter as well means an incoming JSON body cannot set the password, so it can
     * only be assigned in code.
     */
    @JsonIgnore
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPwdSource(String pwdSource) {
        this.pwdSource = pwdSource;
    }

    public void setTotpKey(String totpKey) {
        this.totpKey = totpKey;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }
}
