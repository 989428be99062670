/*
 * Spring event whose source is the ScanUrlMapping that just finished scanning, so listeners read
 * the fresh URL list from it.
 */
package im.dart.boot.spring.web.config;

import org.springframework.context.ApplicationEvent;

/**
 * 处理路径扫描完成后发布
 */
public class ScanUrlEvent extends ApplicationEvent {

    public ScanUrlEvent(final ScanUrlMapping mapping) {
        super(mapping);
    }

    public ScanUrlMapping getMapping() {
        return (ScanUrlMapping) getSource();
    }
}
