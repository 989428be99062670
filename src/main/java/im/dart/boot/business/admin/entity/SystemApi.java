/*
 * Entity for rows of tab_system_api, holding a URI, an authority string and a title. update merges
 * another instance into this one field by field. The URI is what AdminData collects for a
 * logged-in admin.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import im.dart.boot.common.util.Checker;

@TableName("tab_system_api")
public class SystemApi extends IdEntity {

    private String uri;

    private String authority;

    private String title;

    /**
     * 检查并更新
     *
     * @param api 请求数据
     */
    public void update(final SystemApi api) {
        // A null or empty argument leaves this object unchanged. Each following field is copied
        // only when Checker sees it as non-empty, so an empty incoming value never clears an
        // existing one. For example, an incoming object with uri "/a/b" and an empty title changes
        // uri and keeps the old title. The id is never touched here.
        if (Checker.isEmpty(api)) return;
        if (Checker.isNotEmpty(api.getUri())) {
            this.uri = api.getUri();
        }
        if (Checker.isNotEmpty(api.getAuthority())) {
            this.authority = api.getAuthority();
        }
        if (Checker.isNotEmpty(api.getTitle())) {
            this.title = api.getTitle();
        }
    }

    public String getUri() {
        return this.uri;
    }

    public String getAuthority() {
        return this.authority;
    }

    public String getTitle() {
        return this.title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
