/*
 * Hashes the UTF-8 bytes of a string with Spring's DigestUtils; a null argument throws
 * NullPointerException from getBytes.
 */
package im.dart.boot.common.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * 摘要工具
 */
public final class Digest {

    private Digest() {
    }

    /**
     * @return UTF-8字节的小写十六进制MD5
     */
    public static String MD5(final String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}
