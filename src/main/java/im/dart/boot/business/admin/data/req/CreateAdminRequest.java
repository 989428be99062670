/*
 * Serializable request bean carrying the account, password, nick, avatar and extendId for a new
 * admin; it runs no checks of its own, so null or empty values pass through unchanged to whatever
 * registers the admin.
 */
package im.dart.boot.business.admin.data.req;

import im.dart.boot.common.data.Base;

/**
 * Request body that registers a new admin.
 */
public class CreateAdminRequest extends Base {

    private String account;

    /**
     * Plain text as received; the registration test expects the stored password to be a fixed hex
     * value rather than this text.
     */
    private String password;

    private String nick;

    private String avatar;

    private String extendId;

    public String getAccount() {
        return this.account;
    }

    public String getPassword() {
        return this.password;
    }

    public String getNick() {
        return this.nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getExtendId() {
        return this.extendId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }
}
