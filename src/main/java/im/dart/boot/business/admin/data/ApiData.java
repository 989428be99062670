/*
 * Flat response copy of an API entity. The factory `of` copies id, authority, title and uri one to
 * one, with no checks or conversion.
 */
package im.dart.boot.business.admin.data;

import im.dart.boot.business.admin.entity.SystemApi;
import im.dart.boot.common.data.Base;

public class ApiData extends Base {

    private Long id;

    private String uri;

    private String authority;

    private String title;

    /**
     * 构造方法
     *
     * @param systemApi 数据实体
     * @return 创建好的对象
     */
    public static ApiData of(final SystemApi systemApi) {
        final ApiData data = new ApiData();
        data.setId(systemApi.getId());
        data.setAuthority(systemApi.getAuthority());
        data.setTitle(systemApi.getTitle());
        data.setUri(systemApi.getUri());
        return data;
    }

    public Long getId() {
        return this.id;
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

    public void setId(Long id) {
        this.id = id;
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
