/*
 * Time-based one-time codes through one shared GoogleAuthenticator: generateKey creates a secret,
 * generateUrlByKey turns a secret into an otpauth URI for authenticator apps, and equals checks a
 * user-entered code against a secret.
 */
package im.dart.boot.common.util;

import com.warrenstrange.googleauth.GoogleAuthenticator;
import com.warrenstrange.googleauth.GoogleAuthenticatorKey;
import com.warrenstrange.googleauth.GoogleAuthenticatorQRGenerator;

/**
 * 基于时间的一次性验证码
 */
public final class TOTP {

    private static final GoogleAuthenticator AUTHENTICATOR = new GoogleAuthenticator();

    private TOTP() {
    }

    /**
     * @return 新的密钥
     */
    public static String generateKey() {
        return AUTHENTICATOR.createCredentials().getKey();
    }

    /**
     * 校验验证码，验证码为空或不是数字时返回false
     */
    public static boolean equals(final String code, final String key) {
        // The 1-to-9 digit limit keeps Integer.parseInt from overflowing; for example, "123456" is
        // checked, while "12ab", a ten-digit code or null returns false.
        if (Checker.isEmpty(code) || !code.matches("\\d{1,9}")) return false;
        return AUTHENTICATOR.authorize(key, Integer.parseInt(code));
    }

    /**
     * @return otpauth://totp/ 链接
     */
    public static String generateUrlByKey(final String account, final String key) {
        return GoogleAuthenticatorQRGenerator.getOtpAuthTotpURL(null, account, new GoogleAuthenticatorKey.Builder(key).build());
    }
}
