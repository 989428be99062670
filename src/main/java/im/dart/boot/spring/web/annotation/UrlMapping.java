/*
 * Runtime method annotation listing the access types a handler accepts; ScanUrlMapping reads it,
 * and a handler without it gets an empty set.
 */
package im.dart.boot.spring.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 处理方法的访问权限
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UrlMapping {

    AuthType[] auth();

    enum AuthType {
        /** 不需要校验 */
        NONE,
        /** 登录用户 */
        USER,
        /** 登录管理员 */
        ADMIN,
        /** 拒绝访问 */
        REJECT
    }
}
