/*
 * Common serializable superclass for data and request classes.
 */
package im.dart.boot.common.data;

import java.io.Serializable;

/**
 * 数据和请求类的基类
 */
public class Base implements Serializable {

    private static final long serialVersionUID = 1L;
}
