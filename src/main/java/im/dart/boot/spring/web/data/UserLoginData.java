/*
 * Abstract session data for a logged-in user, holding nick, avatar and the API URIs the user may
 * call; subclasses supply the ID.
 */
package im.dart.boot.spring.web.data;

import im.dart.boot.common.data.Base;

import java.util.Set;

/**
 * 登录用户数据，apis为可访问的接口URI
 */
public abstract class UserLoginData extends Base {

    private String nick;

    private String avatar;

    /**
     * Null until set; the guard test shows that a session listing only /admin/other is refused
     * /admin/menus.
     */
    private Set<String> apis;

    public abstract Long getId();

    public String getNick() {
        return this.nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Set<String> getApis() {
        return this.apis;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setApis(Set<String> apis) {
        this.apis = apis;
    }
}
