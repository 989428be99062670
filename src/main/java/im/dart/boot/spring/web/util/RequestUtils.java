/*
 * Request helper that reads a named value from a header first and falls back to the query or form
 * parameter of the same name.
 */
package im.dart.boot.spring.web.util;

import im.dart.boot.common.util.Checker;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求工具
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * @return 指定名称的请求头，没有时取请求参数
     */
    public static String getRequest(final HttpServletRequest request, final String name) {
        final String value = request.getHeader(name);
        // An empty header counts as absent, so a blank token header combined with ?token=x yields
        // x.
        return Checker.isNotEmpty(value) ? value : request.getParameter(name);
    }
}
