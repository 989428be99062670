/*
 * Spring configuration that registers the admin module's MyBatis mappers from the mapper package
 * and exposes two boolean switches read from dart.admin properties, both false when the property
 * is unset.
 */
package im.dart.boot.business.admin.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * 管理模块的设置，并注册模块自己的Mapper
 */
@Configuration
@MapperScan("im.dart.boot.business.admin.mapper")
public class DartAdminDefConfig {

    /**
     * 是否保存密码原文
     */
    @Value("${dart.admin.save-pwd-source:false}")
    private boolean savePwdSource;

    /**
     * 管理员登录是否校验TOTP验证码
     */
    @Value("${dart.admin.admin-enable-totp:false}")
    private boolean adminEnableTOTP;

    public boolean isSavePwdSource() {
        return this.savePwdSource;
    }

    public boolean isAdminEnableTOTP() {
        return this.adminEnableTOTP;
    }
}
