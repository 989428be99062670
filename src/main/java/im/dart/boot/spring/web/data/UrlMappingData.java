/*
 * One handler pattern paired with the access types it accepts; the pattern also serves as the API
 * URI that is compared with the URIs an admin may call.
 */
package im.dart.boot.spring.web.data;

import im.dart.boot.spring.web.annotation.UrlMapping;

import java.util.Set;

import org.springframework.util.AntPathMatcher;

/**
 * 一个处理路径模式及其访问权限
 */
public class UrlMappingData {

    private static final AntPathMatcher MATCHER = new AntPathMatcher();

    private final String pattern;

    private final Set<UrlMapping.AuthType> auth;

    public UrlMappingData(String pattern, Set<UrlMapping.AuthType> auth) {
        this.pattern = pattern;
        this.auth = auth;
    }

    public boolean match(String path) {
        return MATCHER.match(this.pattern, path);
    }

    public Set<UrlMapping.AuthType> getAuth() {
        return this.auth;
    }

    /**
     * @return 路径模式，即接口表中的URI
     */
    public String componentUri() {
        return this.pattern;
    }
}
